/*
 * Renders one template's content entry as a page: the subject and the HTML body of the entry at
 * pageIndex. engageTemplate and pageIndex must be set before the view is created. The subject line
 * appears only when the delivery type equals "Email", ignoring case, and is hidden otherwise.
 * showTemplate can be called again to switch to another entry; it also updates pageIndex, which
 * the pager reads to label the shown language.
 */
package app.engage;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.List;

import com.vellalix.R;

import contact.EngageContactTemplate;
import contact.TemplateContent;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TemplatePreviewFragment extends Fragment {
    public EngageContactTemplate engageTemplate;
    public int pageIndex;
    public TextView subjectTextView;
    public TextView bodyTextView;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_page_engage_template, null);
        this.subjectTextView = view != null ? (TextView) view.findViewById(R.id.preview_subject_text_view) : null;
        this.bodyTextView = view != null ? (TextView) view.findViewById(R.id.preview_body_text_view) : null;
        EngageContactTemplate engageContactTemplate = this.engageTemplate;
        // A null template gives a null delivery type, which fails the comparison, so the subject
        // is hidden.
        if (StringsKt.equals(engageContactTemplate != null ? engageContactTemplate.deliveryType : null, "Email", true)) {
            TextView textView = this.subjectTextView;
            if (textView != null) {
                textView.setVisibility(0);
            }
        } else {
            TextView textView2 = this.subjectTextView;
            if (textView2 != null) {
                // GONE rather than INVISIBLE, so a hidden subject takes no space and the body
                // moves up.
                textView2.setVisibility(8);
            }
        }
        showTemplate(this.pageIndex);
        return view;
    }

    public final void showTemplate(int i) {
        List<TemplateContent> content;
        TemplateContent templateContent;
        EngageContactTemplate engageContactTemplate = this.engageTemplate;
        // With no template, nothing is shown and pageIndex keeps its old value; an index outside
        // the content list throws.
        if (engageContactTemplate == null || (content = engageContactTemplate.content) == null || (templateContent = content.get(i)) == null) {
            return;
        }
        // Updated only after a successful lookup, so pageIndex always names an entry that is
        // actually displayed.
        this.pageIndex = i;
        String subject = templateContent.subject;
        TextView textView = this.subjectTextView;
        if (textView != null) {
            textView.setText(subject);
        }
        String body = templateContent.body;
        TextView textView2 = this.bodyTextView;
        if (textView2 != null) {
            // The body is parsed as HTML so its markup renders as styled text; the subject is set
            // as plain text.
            textView2.setText(Html.fromHtml(body));
        }
    }
}
