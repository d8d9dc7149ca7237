/*
 * Shows the templates of one kind as swipeable pages, one TemplatePreviewFragment per template,
 * with a label naming the language on display. onCreateView builds a SectionsPagerAdapter on the
 * child fragment manager and wires a TemplatePagerListener that keeps currentIndex in step with
 * the visible page. For each template it also picks which language's content to preview.
 * selectedLocale carries over between templates: once one template settles a language, later
 * templates try that language first. updateLanguageLabel reads the current page's template and
 * content index again to refresh the label and its click action.
 */
package app.engage;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.contacts.SectionsPagerAdapter;

import app.media.DialogUtilsKt;
import app.ui.clicks.ActionClickListener;

import kotlin.collections.CollectionsKt;

import com.vellalix.R;

import contact.EngageContactTemplate;
import contact.TemplateContent;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import locales.Analytics;
import kotlin.jvm.internal.Intrinsics;


public final class TemplatePagerFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Pages are built only from this list in onCreateView, so it must be filled before the view is
     * created; the listener indexes it by page position.
     */
    public ArrayList templates;
    public TextView languageTextView;
    public SectionsPagerAdapter pagerAdapter;
    /**
     * Indexes both templates and the adapter's fragments, which line up because one preview is
     * added per template in list order.
     */
    public int currentIndex;
    /**
     * Shared across all templates on this pager and updated whenever a fallback picks a language.
     */
    public Locale selectedLocale;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TemplateContent templateContent;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View viewInflate = inflater.inflate(R.layout.fragment_view_pager_engage_template, null);
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        this.pagerAdapter = new SectionsPagerAdapter(childFragmentManager);
        ViewPager viewPager = viewInflate != null ? (ViewPager) viewInflate.findViewById(R.id.engage_template_view_pager) : null;
        if (viewPager != null) {
            Resources resources = getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            // An 8 dp gap between pages, converted to pixels for the screen density.
            viewPager.setPageMargin(DialogUtilsKt.dpToPxFromResources(resources, 8));
        }
        if (viewPager != null) {
            viewPager.setAdapter(this.pagerAdapter);
        }
        TemplatePagerListener templatePagerListener = viewPager != null ? new TemplatePagerListener(this) : null;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(templatePagerListener);
        }
        View view = viewInflate;
        this.languageTextView = view != null ? (TextView) view.findViewById(R.id.language_text_view) : null;
        ArrayList<EngageContactTemplate> arrayList = this.templates;
        if (arrayList != null) {
            for (EngageContactTemplate engageContactTemplate : arrayList) {
                SectionsPagerAdapter sectionsPagerAdapter = this.pagerAdapter;
                ArrayList fragments = sectionsPagerAdapter != null ? sectionsPagerAdapter.fragments : null;
                if (fragments != null) {
                    List<TemplateContent> content = engageContactTemplate.content;
                    // Prefer the selected language, then the system language, then English, then the first content.
                    TemplateContent templateContent2 = null;
                    if (this.selectedLocale != null) {
                        for (TemplateContent candidate : content) {
                            // Matching compares display language names rather than locale tags, so
                            // en-US and en-GB both read "English" and match each other.
                            String displayLanguage = Analytics.toLocale(candidate.language).getDisplayLanguage();
                            Locale selected = this.selectedLocale;
                            if (Intrinsics.areEqual(displayLanguage, selected != null ? selected.getDisplayLanguage() : null)) {
                                templateContent2 = candidate;
                                break;
                            }
                        }
                    }
                    if (templateContent2 == null) {
                        Locale locale;
                        // From API 24, the first of the system's preferred locales is used; older
                        // versions use the JVM default locale.
                        if (Build.VERSION.SDK_INT >= 24) {
                            // Resources.getSystem() reflects the device configuration, not any
                            // locale override on the app's own resources.
                            LocaleList locales = Resources.getSystem().getConfiguration().getLocales();
                            Intrinsics.checkNotNullExpressionValue(locales, "getLocales(...)");
                            locale = locales.get(0);
                        } else {
                            locale = Locale.getDefault();
                        }
                        for (TemplateContent candidate : content) {
                            Locale candidateLocale = Analytics.toLocale(candidate.language);
                            if (Intrinsics.areEqual(candidateLocale.getDisplayLanguage(), locale.getDisplayLanguage())) {
                                // Stored so the next template in the loop tries this language
                                // first.
                                this.selectedLocale = candidateLocale;
                                templateContent2 = candidate;
                                break;
                            }
                        }
                    }
                    if (templateContent2 == null) {
                        for (TemplateContent candidate : content) {
                            Locale candidateLocale = Analytics.toLocale(candidate.language);
                            if (Intrinsics.areEqual(candidateLocale.getDisplayLanguage(), Locale.ENGLISH.getDisplayLanguage())) {
                                this.selectedLocale = candidateLocale;
                                templateContent2 = candidate;
                                break;
                            }
                        }
                    }
                    if (templateContent2 == null) {
                        // first throws NoSuchElementException on an empty list, so every template
                        // here needs at least one content entry.
                        templateContent = (TemplateContent) CollectionsKt.first(content);
                        this.selectedLocale = Analytics.toLocale(templateContent.language);
                    } else {
                        templateContent = templateContent2;
                    }
                    TextView textView = this.languageTextView;
                    if (textView != null) {
                        Locale locale2 = this.selectedLocale;
                        // During the loop the label ends up naming the last template's language;
                        // the call to updateLanguageLabel below replaces it with the current
                        // page's language.
                        textView.setText(locale2 != null ? locale2.getDisplayLanguage() : null);
                    }
                    // Position of the chosen entry, where the preview starts. For example, with
                    // content [es, en], a French system and nothing selected, the English fallback
                    // picks index 1.
                    int iIndexOf = content.indexOf(templateContent);
                    TemplatePreviewFragment templatePreviewFragment = new TemplatePreviewFragment();
                    templatePreviewFragment.engageTemplate = engageContactTemplate;
                    templatePreviewFragment.pageIndex = iIndexOf;
                    fragments.add(templatePreviewFragment);
                }
            }
        }
        ArrayList arrayList2 = this.templates;
        if (arrayList2 != null) {
            // get throws on an empty list or an out-of-range currentIndex, so at least one
            // template is required.
            EngageContactTemplate engageContactTemplate2 = (EngageContactTemplate) arrayList2.get(this.currentIndex);
            if (engageContactTemplate2 != null) {
                updateLanguageLabel(engageContactTemplate2);
            }
        }
        SectionsPagerAdapter adapter = this.pagerAdapter;
        if (adapter != null) {
            // Notified once, after every preview is added, so the pager reads the final page
            // count.
            adapter.notifyDataSetChanged();
        }
        return viewInflate;
    }

    public final void updateLanguageLabel(EngageContactTemplate template) {
        List<TemplateContent> content;
        TemplateContent templateContent;
        EngageContactTemplate current;
        String language;
        TextView textView = this.languageTextView;
        if (textView != null) {
            // The label's click action is rebound on every call, so it always targets the template
            // on the current page.
            textView.setOnClickListener(new ActionClickListener(14, this, template));
        }
        SectionsPagerAdapter sectionsPagerAdapter = this.pagerAdapter;
        ArrayList<TemplatePreviewFragment> fragments = sectionsPagerAdapter != null ? sectionsPagerAdapter.fragments : null;
        if (fragments == null) {
            return;
        }
        // The preview at the same position as the current template; its pageIndex says which
        // content entry is shown.
        TemplatePreviewFragment templatePreviewFragment = (TemplatePreviewFragment) fragments.get(this.currentIndex);
        if (templatePreviewFragment == null) {
            return;
        }
        int pageIndex = templatePreviewFragment.pageIndex;
        TextView textView2 = this.languageTextView;
        if (textView2 != null) {
            ArrayList arrayList = this.templates;
            // If any link in the chain is null the label is cleared; a pageIndex beyond the
            // content list throws instead.
            textView2.setText((arrayList == null || (current = (EngageContactTemplate) arrayList.get(this.currentIndex)) == null || (content = current.content) == null || (templateContent = content.get(pageIndex)) == null || (language = templateContent.language) == null) ? null : Analytics.toLocale(language).getDisplayLanguage());
        }
    }
}
