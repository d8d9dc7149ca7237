/*
 * Hosts a template picker for one contact. It inflates the screen, caches its views and starts a
 * coroutine on the lifecycle scope that loads templates: UserProfileClickListener runs when the
 * contact exists but has no tracking code, and TemplateLoadTask runs in every other case.
 * groupTemplatesByType sorts loaded templates into the three per-type lists in contactsByType.
 * addTemplateButton adds tagged buttons to a horizontal strip, all sharing one click listener.
 * showPagerFragment puts the chosen TemplatePagerFragment into the placeholder through the child
 * fragment manager.
 */
package app.engage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.config.VaptSyncService;


import com.vellalix.R;

import contact.Contact;
import contact.EngageContactTemplate;
import contact.TemplateType;

import coroutines.CoroutineLauncher;

import kotlin.jvm.functions.Function2;

import net.renvanix.ActivityUtils;

import parsing.ValueParsers;

import kotlin.text.StringsKt;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class EngageTemplateFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    public TemplatePagerFragment currentPager;
    public Function2 dataSource;
    /**
     * Compared with each template's delivery type ignoring case; a null filter passes only
     * templates whose delivery type is also null.
     */
    public String filterText;
    public TemplatePagerFragment followUpPager;
    public ProgressBar loadingBar;
    public TextView labelTextView;
    /**
     * Read once in onCreateView to choose the loading task, so it must be set before the view is
     * created.
     */
    public Contact template;
    public VaptSyncService viewModel;
    public LinearLayout typeScrollLayout;
    public LinearLayout previewLayout;
    public TextView errorTextView;
    public TemplatePagerFragment invitePager;
    public TemplatePagerFragment enrollPager;

    /**
     * Holds exactly three keys, invite, enroll and follow-up, each starting with an empty list;
     * templates of any other type find no list and are dropped.
     */
    public final HashMap contactsByType;
    public View rootView;
    /**
     * One instance serves every type button; the insert button gets its own listener instead.
     */
    public final EngageTemplateClickListener buttonClickListener;

    public EngageTemplateFragment() {
        Pair[] pairArr = {new Pair(TemplateType.CONTACT_INVITE, new ArrayList()), new Pair(TemplateType.CONTACT_ENROLL, new ArrayList()), new Pair(TemplateType.CONTACT_FOLLOW_UP, new ArrayList())};
        this.contactsByType = kotlin.collections.MapsKt.hashMapOf(pairArr);
        this.buttonClickListener = new EngageTemplateClickListener(this, 0);
    }

    /**
     * Static, with the fragment passed in explicitly, so it can be called from outside the
     * fragment, for example by a loading task.
     */
    public static final void groupTemplatesByType(EngageTemplateFragment engageTemplateFragment, List<EngageContactTemplate> list) {
        engageTemplateFragment.getClass();
        for (EngageContactTemplate engageContactTemplate : list) {
            // For example, deliveryType "email" passes a filterText of "Email", but a template
            // with an empty content list is skipped whatever its type.
            if (StringsKt.equals(engageContactTemplate.deliveryType, engageTemplateFragment.filterText, true) && !engageContactTemplate.content.isEmpty()) {
                TemplateType.Companion.getClass();
                // A type string that does not parse gives null, and the template is ignored.
                TemplateType templateType = ValueParsers.toTemplateType(engageContactTemplate.templateType);
                if (templateType != null) {
                    // Templates are appended and the lists are never cleared here, so a second
                    // call with the same templates adds them again.
                    ArrayList templates = (ArrayList) engageTemplateFragment.contactsByType.get(templateType);
                    if (templates != null) {
                        templates.add(engageContactTemplate);
                    }
                }
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Contact contact;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.rootView = inflater.inflate(R.layout.fragment_engage_template, null);
        View view = this.rootView;
        this.typeScrollLayout = view != null ? (LinearLayout) view.findViewById(R.id.script_type_horizontal_scroll) : null;
        View view2 = this.rootView;
        TextView textView = view2 != null ? (TextView) view2.findViewById(R.id.insert_template_button) : null;
        if (textView != null) {
            textView.setOnClickListener(new EngageTemplateClickListener(this, 1));
        }
        View view3 = this.rootView;
        LinearLayout linearLayout = view3 != null ? (LinearLayout) view3.findViewById(R.id.template_preview_layout) : null;
        this.previewLayout = linearLayout;
        View view4 = this.rootView;
        this.loadingBar = view4 != null ? (ProgressBar) view4.findViewById(R.id.loading_progress_bar) : null;
        View view5 = this.rootView;
        this.errorTextView = view5 != null ? (TextView) view5.findViewById(R.id.loading_error_text_view) : null;
        View view6 = this.rootView;
        this.labelTextView = view6 != null ? (TextView) view6.findViewById(R.id.loading_label_text_view) : null;
        Contact tmp = this.template;
        // A contact without a tracking code takes the first task; a null contact or one with a
        // code goes to TemplateLoadTask, which may then receive a null contact.
        if (tmp != null && tmp.trackingCode == null) {
            CoroutineLauncher.launch(ActivityUtils.getLifecycleScope(this), null, 0, new UserProfileClickListener(this, tmp, null), 3);
        } else {
            contact = this.template;
            CoroutineLauncher.launch(ActivityUtils.getLifecycleScope(this), null, 0, new TemplateLoadTask(this, contact, null), 3);
        }

        return this.rootView;
    }

    public final void addTemplateButton(String displayName, String value) {
        // The strip is passed as parent only so layout params resolve; attachToRoot is false, and
        // the button is added explicitly at the end.
        View viewInflate = LayoutInflater.from(this.typeScrollLayout != null ? this.typeScrollLayout.getContext() : null).inflate(R.layout.engane_template_button, this.typeScrollLayout, false);
        Button button = viewInflate instanceof Button ? (Button) viewInflate : null;
        if (button != null) {
            // The tag is the only per-button data besides the label, which is how one shared
            // listener can tell the buttons apart.
            button.setTag(value);
        }
        if (button != null) {
            button.setText(displayName);
        }
        if (button != null) {
            // A generated id keeps each dynamically added button distinct from others in the
            // hierarchy.
            button.setId(View.generateViewId());
        }
        if (button != null) {
            button.setOnClickListener(this.buttonClickListener);
        }
        LinearLayout linearLayout = this.typeScrollLayout;
        if (linearLayout != null) {
            linearLayout.addView(button);
        }
    }

    public final void showPagerFragment(TemplatePagerFragment fragment) {
        // A null fragment is a no-op, leaving currentPager and the displayed pager unchanged.
        if (fragment == null) {
            return;
        }
        // Recorded before the transaction, so currentPager names the requested pager even while
        // the transaction is still pending.
        this.currentPager = fragment;
        FragmentManager fragmentManager = getChildFragmentManager();
        androidx.fragment.app.a_2 transaction = fragmentManager != null ? new androidx.fragment.app.a_2(fragmentManager) : null;
        if (transaction != null) {
            transaction.j(R.id.view_pager_fragment_placeholder, fragment, null);
        }
        if (transaction != null) {
            transaction.e(true);
        }
    }
}
