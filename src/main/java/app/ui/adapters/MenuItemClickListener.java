/*
 * Handles popup menu clicks for three screens, and kind decides how the three stored objects are
 * read. Kind 0 matches the clicked title to a time period of a highlights item, shows it on the
 * anchor view and passes it to the holder's listener. Kind 1 switches a template pager to the
 * language whose title was picked. Any other kind, the one the story constructor sets, starts a
 * StoryErrorDialogTask for the current story when Delete is picked. Each branch casts target, view
 * and owner to the types it expects, so a listener built with mismatched objects throws
 * ClassCastException on click.
 */
package app.ui.adapters;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.vellalix.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import app.activity.item.HighlightsItem;
import app.datamodels.ManageableStory;
import app.datamodels.StoryLink;
import app.datamodels.TimePeriod;
import app.contacts.SectionsPagerAdapter;
import app.engage.TemplatePagerFragment;
import app.engage.TemplatePreviewFragment;
import app.stories.StoryDetailsFragment;
import app.stories.StoryErrorDialogTask;
import app.vellalix.codec.AbstractDecoder;
import contact.EngageContactTemplate;
import contact.TemplateContent;
import common.Analytics;
import net.renvanix.ActivityUtils;

public final class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * 0 for highlights time periods, 1 for template languages, any other value for the story
     * branch.
     */
    public final int kind;
    public final Object target;
    public final Object view;
    public final Object owner;

    /**
     * The three objects are stored untyped; their types depend on kind and are fixed only by the
     * casts in onMenuItemClick.
     */
    public MenuItemClickListener(Object target, Object view, Object owner, int kind) {
        this.kind = kind;
        this.target = target;
        this.view = view;
        this.owner = owner;
    }

    /**
     * The link goes into owner and the view into view, the slots the default branch reads them
     * from.
     */
    public MenuItemClickListener(StoryDetailsFragment fragment, StoryLink link, View view) {
        this.kind = 2;
        this.target = fragment;
        this.owner = link;
        this.view = view;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Object obj;
        switch (this.kind) {
            case 0:
                HighlightsItem highlightsItem = (HighlightsItem) this.target;
                View view = (View) this.view;
                HighlightsViewHolder highlightsViewHolder = (HighlightsViewHolder) this.owner;
                Intrinsics.checkNotNullParameter(highlightsItem, "$item");
                Intrinsics.checkNotNullParameter(highlightsViewHolder, "this$0");
                // Linear search for the first period whose displayValue equals the menu title; if
                // none matches, obj is left null.
                Iterator it = highlightsItem.getTimePeriodList().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (Intrinsics.areEqual(((TimePeriod) obj).displayValue, menuItem.getTitle())) {
                        break;
                    }
                }
                TimePeriod timePeriod = (TimePeriod) obj;
                // With no match the click is still consumed, returning true, but nothing changes.
                if (timePeriod != null) {
                    TextView textView = null;
                    // The anchor's text is set only when it is a TextView; the listener is called
                    // either way.
                    if (view instanceof TextView) {
                        textView = (TextView) view;
                    }
                    if (textView != null) {
                        textView.setText(timePeriod.displayValue);
                    }
                    highlightsViewHolder.timeChangeListener.invoke(timePeriod);
                }
                return true;
            case 1:
                ArrayList arrayList = (ArrayList) this.target;
                EngageContactTemplate engageContactTemplate = (EngageContactTemplate) this.view;
                TemplatePagerFragment templatePagerFragment = (TemplatePagerFragment) this.owner;
                int i = TemplatePagerFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(arrayList, "$menuItemsList");
                Intrinsics.checkNotNullParameter(engageContactTemplate, "$engageContactTemplate");
                Intrinsics.checkNotNullParameter(templatePagerFragment, "this$0");
                // The title's position in the menu list is used as an index into the template's
                // content, so both lists must be in the same order; a title not in the list gives
                // -1.
                int indexOf = arrayList.indexOf(String.valueOf(menuItem.getTitle()));
                // The locale is stored on the fragment first because the language label below
                // reads it back.
                templatePagerFragment.selectedLocale = Analytics.toLocale(((TemplateContent) engageContactTemplate.content.get(indexOf)).language);
                SectionsPagerAdapter sectionsPagerAdapter = templatePagerFragment.pagerAdapter;
                if (sectionsPagerAdapter != null) {
                    ArrayList arrayList2 = sectionsPagerAdapter.fragments;
                    // Only the preview page at currentIndex is told to show the new language; the
                    // other pages are left as they were.
                    TemplatePreviewFragment templatePreviewFragment = arrayList2 != null ? (TemplatePreviewFragment) arrayList2.get(templatePagerFragment.currentIndex) : null;
                    if (templatePreviewFragment != null) {
                        templatePreviewFragment.showTemplate(indexOf);
                    }
                }
                TextView textView2 = templatePagerFragment.languageTextView;
                if (textView2 != null) {
                    Locale locale = templatePagerFragment.selectedLocale;
                    // Shows the language name in the device's default locale, or null text when no
                    // locale was set.
                    textView2.setText(locale != null ? locale.getDisplayLanguage() : null);
                }
                return true;
            default:
                StoryDetailsFragment storyDetailsFragment = (StoryDetailsFragment) this.target;
                StoryLink storyLink = (StoryLink) this.owner;
                View view2 = (View) this.view;
                int i2 = StoryDetailsFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(storyDetailsFragment, "this$0");
                // Any title other than the Delete string returns false, so the click is not
                // consumed.
                if (!Intrinsics.areEqual(String.valueOf(menuItem.getTitle()), storyDetailsFragment.getString(R.string.Delete))) {
                    return false;
                }
                // The anchor view must be non-null here; checkNotNull throws otherwise.
                Intrinsics.checkNotNull(view2);
                ManageableStory manageableStory = storyDetailsFragment.getStory();
                // With no current story the Delete click is still consumed, but no task starts.
                if (manageableStory != null) {
                    // Launches the task in the fragment's lifecycle scope, passing it the
                    // fragment, the story, the link and the anchor view.
                    AbstractDecoder.createCoroutineWithDefaults(ActivityUtils.lifecycleScope(storyDetailsFragment), null, 0, new StoryErrorDialogTask(storyDetailsFragment, manageableStory, storyLink, view2, null), 3);
                }
                return true;
        }
    }
}
