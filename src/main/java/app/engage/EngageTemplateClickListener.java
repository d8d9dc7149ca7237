package app.engage;

import android.text.Html;
import android.view.View;

import java.util.ArrayList;

import contact.EngageContactTemplate;
import contact.TemplateContent;
import contact.TemplateType;
import kotlin.jvm.functions.Function2;

/**
 * The engage template panel's buttons, chosen by kind: 0 is a template-type button (its tag is the
 * TemplateType's name) and shows that type's templates, 1 is "insert template", which hands the
 * shown template's subject and body to the message editor.
 */
public final class EngageTemplateClickListener implements View.OnClickListener {
    public final EngageTemplateFragment fragment;
    public final int kind;

    public EngageTemplateClickListener(EngageTemplateFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            Object tag = view.getTag();
            if (tag instanceof String) {
                fragment.showPagerFragment(pagerFor(TemplateType.valueOf((String) tag)));
            }
            return;
        }
        TemplatePagerFragment pager = fragment.currentPager;
        Function2 editor = fragment.dataSource;
        if (pager == null || pager.pagerAdapter == null || editor == null || pager.pagerAdapter.fragments.isEmpty()) {
            return;
        }
        // The page on screen shows one content entry (one language) of its template.
        TemplatePreviewFragment page = (TemplatePreviewFragment) pager.pagerAdapter.fragments.get(pager.currentIndex);
        EngageContactTemplate template = page.engageTemplate;
        if (template == null || template.content == null || template.content.isEmpty()) {
            return;
        }
        TemplateContent content = (TemplateContent) template.content.get(page.pageIndex);
        editor.invoke(content.subject, content.body != null ? Html.fromHtml(content.body) : null);
    }

    private TemplatePagerFragment pagerFor(TemplateType type) {
        switch (ContactTypeMapping.$SwitchMap$contact$TemplateType[type.ordinal()]) {
            case 1:
                return fragment.enrollPager;
            case 2:
                return fragment.followUpPager;
            case 3:
                return fragment.invitePager;
            default:
                return null;
        }
    }
}
