/*
 * Stand-in for the third-party search view com.eldersoss.elderssearchview.EldersSearchView, which no
 * registry serves: a plain working search bar with the members the app calls. A back button, a text
 * field and a filter button in a row; the text field reports each change and, on the keyboard's
 * search action, the phrase searched; the back button collapses the bar and reports it.
 */
package com.eldersoss.elderssearchview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class EldersSearchView extends LinearLayout {
    private final ImageButton backButton;
    private final EditText searchField;
    private final ImageButton filterButton;
    private Function1 onSearchListener;
    private Function1 onSearchTextChangeListener;
    private Function0 onBackListener;
    /** When set, the back button shows even while the bar is collapsed. */
    private boolean alwaysBack;
    /** While set, text changes made by the app are not reported as typing. */
    private boolean settingText;

    public EldersSearchView(Context context) {
        this(context, null);
    }

    public EldersSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        backButton = new ImageButton(context);
        backButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        backButton.setBackground(null);
        backButton.setContentDescription("Back");
        backButton.setVisibility(GONE);
        backButton.setOnClickListener(v -> {
            collapse();
            if (onBackListener != null) {
                onBackListener.invoke();
            }
        });
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        searchField = new EditText(context);
        searchField.setSingleLine(true);
        searchField.setHint("Search");
        searchField.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchField.setCompoundDrawablesRelativeWithIntrinsicBounds(android.R.drawable.ic_menu_search, 0, 0, 0);
        searchField.setOnFocusChangeListener((v, hasFocus) -> updateBackButton(hasFocus));
        searchField.setOnEditorActionListener((v, actionId, event) -> {
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN;
            if (actionId != EditorInfo.IME_ACTION_SEARCH && !enter) {
                return false;
            }
            hideKeyboard();
            if (onSearchListener != null) {
                onSearchListener.invoke(searchField.getText().toString());
            }
            return true;
        });
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!settingText && onSearchTextChangeListener != null) {
                    onSearchTextChangeListener.invoke(s.toString());
                }
            }
        });
        addView(searchField, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        filterButton = new ImageButton(context);
        filterButton.setImageResource(android.R.drawable.ic_menu_sort_by_size);
        filterButton.setBackground(null);
        filterButton.setContentDescription("Filter");
        addView(filterButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /** The button at the end of the bar; the app sets its image and what a tap does. */
    public ImageView getFilterButton() {
        return filterButton;
    }

    /** Gets the phrase searched, on the keyboard's search action. */
    public void setOnSearchListener(Function1 listener) {
        this.onSearchListener = listener;
    }

    /** Gets the text after each change the user makes. */
    public void setOnSearchTextChangeListener(Function1 listener) {
        this.onSearchTextChangeListener = listener;
    }

    /** Runs when the back button collapses the bar. */
    public void setOnBackListener(Function0 listener) {
        this.onBackListener = listener;
    }

    public void setAlwaysBack(boolean alwaysBack) {
        this.alwaysBack = alwaysBack;
        updateBackButton(searchField.hasFocus());
    }

    /** Puts text in the field, as if typed, without searching. */
    public void setSearchText(String text) {
        searchField.setText(text);
        searchField.setSelection(searchField.length());
    }

    /** Shows the bar expanded with a phrase already searched, without reporting it again. */
    public void setSearchedPhrase(String phrase) {
        settingText = true;
        try {
            searchField.setText(phrase);
            searchField.setSelection(searchField.length());
        } finally {
            settingText = false;
        }
        backButton.setVisibility(VISIBLE);
    }

    /** The shrunk name of {@link #setSearchedPhrase}. */
    public void d(String phrase) {
        setSearchedPhrase(phrase);
    }

    /** Clears the phrase, drops the focus and the keyboard, and hides the back button (unless always shown). */
    public void collapse() {
        settingText = true;
        try {
            searchField.setText("");
        } finally {
            settingText = false;
        }
        searchField.clearFocus();
        hideKeyboard();
        updateBackButton(false);
    }

    private void updateBackButton(boolean expanded) {
        backButton.setVisibility(expanded || alwaysBack || searchField.length() > 0 ? VISIBLE : GONE);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(searchField.getWindowToken(), 0);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        searchField.setEnabled(enabled);
        backButton.setEnabled(enabled);
        filterButton.setEnabled(enabled);
    }
}
