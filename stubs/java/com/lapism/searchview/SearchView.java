// Stand-in for the lapism SearchView library's SearchView: a search bar (navigation icon, text, progress, voice) over a suggestion list.
package com.lapism.searchview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SearchView extends LinearLayout {
    public static final int VERSION_MARGINS_TOOLBAR_SMALL = 2000, VERSION_MARGINS_TOOLBAR_BIG = 2001, VERSION_MARGINS_MENU_ITEM = 2002;
    public static final int THEME_LIGHT = 3000, THEME_DARK = 3001, THEME_PLAY_STORE = 3002;

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    public interface OnOpenCloseListener {
        boolean onOpen();

        boolean onClose();
    }

    public interface OnNavigationIconClickListener {
        void onNavigationIconClick(float state);
    }

    public interface OnVoiceIconClickListener {
        void onVoiceIconClick();
    }

    private final LinearLayout bar;
    private final ImageView nav, voice;
    private final EditText edit;
    private final ProgressBar progress;
    private final RecyclerView list;
    private OnQueryTextListener queryListener;
    private OnOpenCloseListener openCloseListener;
    private OnNavigationIconClickListener navListener;
    private OnVoiceIconClickListener voiceListener;
    private SearchAdapter adapter;
    private List<SearchFilter> filters;
    private boolean open, showProgress = true, clearOnOpen, clearOnClose, hideOnKeyboardClose = true, navAnimation, shadow = true;
    private int animationDuration = 300, shadowColor = 0x80000000;
    private String voiceText = "Speak now";
    private boolean textOnly;

    public SearchView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int icon = dp(48);
        bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.WHITE);
        nav = new ImageView(context);
        nav.setScaleType(ImageView.ScaleType.CENTER);
        edit = new EditText(context);
        edit.setBackground(null);
        edit.setSingleLine(true);
        edit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        progress = new ProgressBar(context);
        progress.setVisibility(GONE);
        voice = new ImageView(context);
        voice.setScaleType(ImageView.ScaleType.CENTER);
        bar.addView(nav, new LayoutParams(icon, icon));
        bar.addView(edit, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(progress, new LayoutParams(dp(24), dp(24)));
        bar.addView(voice, new LayoutParams(icon, icon));
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, icon));
        list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setBackgroundColor(Color.WHITE);
        list.setVisibility(GONE);
        addView(list, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        nav.setOnClickListener(v -> {
            if (navListener != null) navListener.onNavigationIconClick(open ? 1f : 0f);
        });
        voice.setOnClickListener(v -> {
            if (voiceListener != null) voiceListener.onVoiceIconClick();
        });
        edit.setOnEditorActionListener((v, actionId, event) -> {
            submit();
            return true;
        });
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (textOnly) return;
                if (adapter != null) {
                    adapter.filter(s);
                    showSuggestions();
                }
                if (queryListener != null) queryListener.onQueryTextChange(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        edit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && !open) open(true);
        });
    }

    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private void submit() {
        CharSequence query = edit.getText();
        if (TextUtils.getTrimmedLength(query) > 0 && (queryListener == null || !queryListener.onQueryTextSubmit(query.toString()))) {
            close(true);
            edit.setText(null);
        }
    }

    public void setOnQueryTextListener(OnQueryTextListener l) { queryListener = l; }
    public void setOnOpenCloseListener(OnOpenCloseListener l) { openCloseListener = l; }
    public void setOnNavigationIconClickListener(OnNavigationIconClickListener l) { navListener = l; }
    public void setOnVoiceIconClickListener(OnVoiceIconClickListener l) { voiceListener = l; }

    public void open(boolean animate) {
        open = true;
        if (clearOnOpen) edit.setText(null);
        if (navAnimation) nav.animate().rotation(-180).setDuration(animate ? animationDuration : 0);
        if (shadow) setBackgroundColor(shadowColor);
        addFocus();
        if (openCloseListener != null) openCloseListener.onOpen();
    }

    public void close(boolean animate) {
        open = false;
        if (clearOnClose) edit.setText(null);
        if (navAnimation) nav.animate().rotation(0).setDuration(animate ? animationDuration : 0);
        setBackgroundColor(Color.TRANSPARENT);
        hideSuggestions();
        removeFocus();
        if (openCloseListener != null) openCloseListener.onClose();
    }

    public boolean isOpen() { return open; }

    public void addFocus() {
        edit.requestFocus();
    }

    public void removeFocus() {
        edit.clearFocus();
        hideKeyboard();
    }

    public void showKeyboard() {
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(edit, 0);
    }

    public void hideKeyboard() {
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(edit.getWindowToken(), 0);
    }

    public CharSequence getQuery() { return edit.getText(); }

    public void setQuery(CharSequence query, boolean submit) {
        edit.setText(query);
        if (query != null) edit.setSelection(edit.length());
        if (submit) submit();
    }

    public void setTextOnly(CharSequence text) {
        textOnly = true;
        edit.setText(text);
        textOnly = false;
    }

    public void showProgress() {
        if (showProgress) progress.setVisibility(VISIBLE);
    }

    public void hideProgress() { progress.setVisibility(GONE); }
    public boolean isShowingProgress() { return progress.getVisibility() == VISIBLE; }
    public void setShouldShowProgress(boolean show) { showProgress = show; }

    public void showSuggestions() {
        if (adapter != null && adapter.getItemCount() > 0) list.setVisibility(VISIBLE);
    }

    public void hideSuggestions() { list.setVisibility(GONE); }

    public void setAdapter(SearchAdapter adapter) {
        this.adapter = adapter;
        list.setAdapter(adapter);
    }

    public void setSuggestionsList(List<SearchItem> suggestions) {
        setAdapter(new SearchAdapter(getContext(), suggestions));
    }

    /**
     * This stub only stores the list: nothing reads it and no filter is drawn. The library shows
     * the filters as check boxes under the search bar.
     */
    public void setFilters(List<SearchFilter> filters) { this.filters = filters; }
    public void setAnimationDuration(int duration) { animationDuration = duration; }
    public void setShouldClearOnOpen(boolean clear) { clearOnOpen = clear; }
    public void setShouldClearOnClose(boolean clear) { clearOnClose = clear; }
    /**
     * This stub only stores the flag: nothing reads it, so closing the keyboard never closes the
     * search. In the library, with the flag on, dismissing the keyboard closes the search view.
     */
    public void setShouldHideOnKeyboardClose(boolean hide) { hideOnKeyboardClose = hide; }
    public void setNavigationIconAnimation(boolean animated) { navAnimation = animated; }
    public void setShadow(boolean shadow) { this.shadow = shadow; }
    public void setShadowColor(int color) { shadowColor = color; }
    /**
     * This stub only stores the text and never reads it; the voice icon just calls the listener.
     * The library uses this text as the prompt of the speech recognition it starts.
     */
    public void setVoiceText(String text) { voiceText = text; }

    public void setCursorDrawable(int resId) { edit.setTextCursorDrawable(resId); }

    public void setCustomHeight(int height) {
        bar.getLayoutParams().height = height;
        bar.requestLayout();
    }

    public void setGoogleIcons() {
        nav.clearColorFilter();
        voice.clearColorFilter();
    }

    public void setHint(CharSequence hint) { edit.setHint(hint); }
    public void setHintColor(int color) { edit.setHintTextColor(color); }

    public void setIconColor(int color) {
        nav.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        voice.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public void setImeOptions(int options) { edit.setImeOptions(options); }
    public void setInputType(int type) { edit.setInputType(type); }
    public void setNavigationIcon(Drawable icon) { nav.setImageDrawable(icon); }
    public void setTextColor(int color) { edit.setTextColor(color); }
    public void setTextFont(Typeface font) { edit.setTypeface(font); }
    public void setTextHighlightColor(int color) { edit.setHighlightColor(color); }
    public void setTextSize(float size) { edit.setTextSize(size); }

    public void setTheme(int theme) {
        setTheme(theme, true);
    }

    public void setTheme(int theme, boolean tint) {
        boolean dark = theme == THEME_DARK;
        int back = dark ? 0xFF303030 : theme == THEME_PLAY_STORE ? 0xFFF5F5F5 : Color.WHITE;
        bar.setBackgroundColor(back);
        list.setBackgroundColor(back);
        edit.setTextColor(dark ? Color.WHITE : 0xDE000000);
        edit.setHintTextColor(dark ? 0x80FFFFFF : 0x61000000);
        if (tint) setIconColor(dark ? Color.WHITE : 0x8A000000);
    }

    public void setVersion(int version) {
        setVersionMargins(version == 1001 ? VERSION_MARGINS_MENU_ITEM : VERSION_MARGINS_TOOLBAR_SMALL);
    }

    /** Space around the bar: small or big toolbar margins, or the menu-item margins. */
    public void setVersionMargins(int margins) {
        int side = margins == VERSION_MARGINS_TOOLBAR_BIG ? dp(16) : margins == VERSION_MARGINS_MENU_ITEM ? 0 : dp(8);
        int top = margins == VERSION_MARGINS_MENU_ITEM ? 0 : dp(margins == VERSION_MARGINS_TOOLBAR_BIG ? 12 : 4);
        ((LayoutParams) bar.getLayoutParams()).setMargins(side, top, side, 0);
        bar.requestLayout();
    }

    public void setVoice(boolean voiceOn) { voice.setVisibility(voiceOn ? VISIBLE : GONE); }
    public void setVoiceIcon(Drawable icon) { voice.setImageDrawable(icon); }
    public void setVoiceIcon(int resId) { voice.setImageResource(resId); }
}
