/*
 * Wraps a SearchView widget so B4A code can create it, set it up and handle its events. Initialize
 * runs _initialize, which builds the widget, stores the BA context and a lowercased event prefix,
 * and registers listeners. Each listener raises a B4A sub named prefix plus a fixed suffix if that
 * sub exists, and logs otherwise. The other methods forward straight to the widget. Nested
 * wrappers expose the history table, search items and filters, and each must be initialized before
 * its other methods are used.
 */
package com.lapism.searchview;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.List;

/**
 * ShortName gives the type name seen in B4A code. Extending ViewWrapper makes the inherited view
 * members act on the wrapped SearchView. Implementing DesignerCustomView lets the visual designer
 * build it through DesignerCreateView.
 */
@BA.ShortName("MaterialSearchPro")
@BA.Author("Sample Author")
@BA.Version(2.02f)
public class Search extends ViewWrapper<com.lapism.searchview.SearchView> implements Common.DesignerCustomView {

	/**
	 * Set in _initialize and read by every listener and by SetAdapter, so nothing here works
	 * before Initialize runs.
	 */
	private BA mBa;
	/**
	 * Lowercased with BA.cul so that, with the all-lowercase suffixes, event names such as
	 * "search1_onopen" match the form subExists looks up.
	 */
	private String mEventName;
	/**
	 * Holds the same instance that setObject stores, so it always equals getObject() after
	 * initialization.
	 */
	SearchView mSearchView;

	/**
	 * Ints exported to B4A as constants and passed unchanged by SetVersionMargins, so SearchView
	 * alone gives them meaning.
	 */
	public static final int VersionMargins_TOOLBAR_SMALL = 2000;
	public static final int VersionMargins_TOOLBAR_BIG = 2001;
	public static final int VersionMargins_MENU_ITEML = 2002;
	/**
	 * Theme ints exported for SetTheme and SetTheme2, which forward them unchanged.
	 */
	public static final int Theme_LIGHT = 3000;
	public static final int Theme_DARK = 3001;
	public static final int Theme_PLAY_STORE = 3002;

	/**
	 * mBa and mEventName are assigned before any listener is registered because every callback
	 * reads them. setObject must also come before the getObject calls.
	 */
	@Override
	public void _initialize(BA ba, Object obj, final String eventName) {

		mBa = ba;
		mEventName = eventName.toLowerCase(BA.cul);
		setObject(mSearchView = new SearchView(mBa.context));

		// Forwards the float given by the widget as the only event argument.
		getObject().setOnNavigationIconClickListener(new SearchView.OnNavigationIconClickListener() {
			@Override
			public void onNavigationIconClick(float icon) {

				// An event is raised only when the B4A sub exists; a missing sub just writes a log
				// line. The sender argument is the anonymous listener, not this wrapper.
				if (mBa.subExists(mEventName + "_onnavigationiconclick")) {
					BA.Log("lib:Raising.. " + mEventName + "_onnavigationiconclick()");
					mBa.raiseEventFromDifferentThread(this, null, 0, mEventName + "_onnavigationiconclick", true, new Object[]{icon});
				} else {
					BA.Log("lib: NOTFOUND '" + mEventName + "_onnavigationiconclick");
				}

			}
		});

		getObject().setOnOpenCloseListener(new SearchView.OnOpenCloseListener() {
			@Override
			public boolean onOpen() {

				if (mBa.subExists(mEventName + "_onopen")) {
					BA.Log("lib:Raising.. " + mEventName + "_onopen()");
					mBa.raiseEventFromDifferentThread(this, null, 0, mEventName + "_onopen", true, null);
				} else {
					BA.Log("lib: NOTFOUND '" + mEventName + "_onopen");
				}
				// Always returns true; the B4A handler's outcome is never consulted.
				return true;
			}

			@Override
			public boolean onClose() {

				if (mBa.subExists(mEventName + "_onclose")) {
					BA.Log("lib:Raising.. " + mEventName + "_onclose()");
					mBa.raiseEventFromDifferentThread(this, null, 0, mEventName + "_onclose", true, null);
				} else {
					BA.Log("lib: NOTFOUND '" + mEventName + "_onclose");
				}
				return true;
			}
		});

		// Submit and change both forward the current text as the only argument, under two separate
		// event names.
		getObject().setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(String query) {

				if (mBa.subExists(mEventName + "_onquerytextsubmit")) {
					BA.Log("lib:Raising.. " + mEventName + "_onquerytextsubmit()");
					mBa.raiseEventFromDifferentThread(this, null, 0, mEventName + "_onquerytextsubmit", true, new Object[]{query});
				} else {
					BA.Log("lib: NOTFOUND '" + mEventName + "_onquerytextsubmit");
				}
				return true;
			}

			@Override
			public boolean onQueryTextChange(String newText) {

				if (mBa.subExists(mEventName + "_onquerytextchange")) {
					BA.Log("lib:Raising.. " + mEventName + "_onquerytextchange()");
					mBa.raiseEventFromDifferentThread(this, null, 0, mEventName + "_onquerytextchange", true, new Object[]{newText});
				} else {
					BA.Log("lib: NOTFOUND '" + mEventName + "_onquerytextchange");
				}
				return true;
			}
		});

		// Raised with a null argument array, so the B4A sub takes no parameters.
		getObject().setOnVoiceIconClickListener(new SearchView.OnVoiceIconClickListener() {
			@Override
			public void onVoiceIconClick() {

				if (mBa.subExists(mEventName + "_onvoiceiconclick")) {
					BA.Log("lib:Raising.. " + mEventName + "_onvoiceiconclick()");
					mBa.raiseEventFromDifferentThread(this, null, 0, mEventName + "_onvoiceiconclick", true, null);
				} else {
					BA.Log("lib: NOTFOUND '" + mEventName + "_onvoiceiconclick");
				}

			}
		});

	}

	/**
	 * Public B4A entry point that delegates with a null second argument.
	 */
	@Override
	public void Initialize(BA ba, String eventName){

		_initialize(ba, null, eventName);

	}

	/**
	 * Replaces the designer's placeholder panel. The SearchView is added to the panel's parent at
	 * the panel's left, top, width and height, and then the panel is removed.
	 */
	@Override
	public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {

		// The parent must be read before RemoveView, because a removed panel no longer has one.
		ViewGroup vg = (ViewGroup) base.getObject().getParent();
						AddToParent(vg, base.getLeft(), base.getTop(), base.getWidth(), base.getHeight());
						base.RemoveView();

	}

	/**
	 * BALayout.LayoutParams hold absolute coordinates. For example, (10, 20, 300, 56) places the
	 * view 10 to the right and 20 down in the parent, sized 300 by 56.
	 */
	public void AddToParent(ViewGroup parent, int left, int top, int width, int height) {
		parent.addView(getObject(), new BALayout.LayoutParams(left, top, width, height));
	}

	/**
	 * Edits the layout params in place and asks the parent to lay out again. The view must already
	 * be in a parent that holds BALayout.LayoutParams, as AddToParent arranges, or the cast or
	 * getParent fails.
	 */
	@Override
	public void setLeft(int left) {
		((BALayout.LayoutParams) getObject().getLayoutParams()).left = left;
		getObject().getParent().requestLayout();
	}

	/**
	 * Reads back the stored coordinate rather than the measured view position.
	 */
	@Override
	public int getLeft() {
		return ((BALayout.LayoutParams) getObject().getLayoutParams()).left;
	}

	@Override
	public void setTop(int top) {
		((BALayout.LayoutParams) getObject().getLayoutParams()).top = top;
		getObject().getParent().requestLayout();
	}

	@Override
	public int getTop() {
		return ((BALayout.LayoutParams) getObject().getLayoutParams()).top;
	}

	public void AddFocus() {

		getObject().addFocus();

	}

	public void Close(boolean animate) {

		getObject().close(animate);

	}

	public CharSequence GetQuery() {

		return getObject().getQuery();

	}

	public void HideKeyboard() {

		getObject().hideKeyboard();

	}

	public void HideProgress() {

		getObject().hideProgress();

	}

	public void HideSuggestions() {

		getObject().hideSuggestions();

	}

	public boolean IsOpen() {

		return getObject().isOpen();

	}

	public boolean IsShowingProgress() {

		return getObject().isShowingProgress();

	}

	public void Open(boolean animate) {

		getObject().open(animate);

	}

	public void RemoveFocus() {

		getObject().removeFocus();

	}

	public void SetAnimationDuration(int duration) {

		getObject().setAnimationDuration(duration);

	}

	public void SetBackgroundColor(int color) {

		getObject().setBackgroundColor(color);

	}

	public void SetCursorDrawable(int resId) {

		getObject().setCursorDrawable(resId);

	}

	public void SetCustomHeight(int height) {

		getObject().setCustomHeight(height);

	}

		public void SetElevation(float elevation) {
		getObject().setElevation(elevation);
	}

	/**
	 * Expects the raw SearchFilter objects, such as the wrapped objects of FilterItem instances.
	 */
	public void SetFilters(List<SearchFilter> filters) {
		((SearchView)getObject()).setFilters(filters);
	}

	public void SetGoogleIcons() {

		getObject().setGoogleIcons();

	}

	public void SetHint(CharSequence mHint) {

		getObject().setHint(mHint);

	}

	public void SetHintColor(int color) {

		getObject().setHintColor(color);

	}

	public void SetIconColor(int color) {

		getObject().setIconColor(color);

	}

	public void SetImeOptions(int imeOptions) {

		getObject().setImeOptions(imeOptions);

	}

	public void SetInputType(int type) {

		getObject().setInputType(type);

	}

	public void SetNavigationIcon(android.graphics.drawable.Drawable drawable) {

		getObject().setNavigationIcon(drawable);

	}

	public void SetNavigationIconAnimation(boolean animated) {

		getObject().setNavigationIconAnimation(animated);

	}

	public void SetQuery(CharSequence query, boolean submit) {

		getObject().setQuery(query, submit);

	}

	public void SetShadow(boolean mShadow) {

		getObject().setShadow(mShadow);

	}

	public void SetShadowColor(int color) {

		getObject().setShadowColor(color);

	}

	public void SetShouldClearOnClose(boolean clear) {

		getObject().setShouldClearOnClose(clear);

	}

	public void SetShouldClearOnOpen(boolean clear) {

		getObject().setShouldClearOnOpen(clear);

	}

	public void SetShouldHideOnKeyboardClose(boolean hideOnKeyboardClose) {

		getObject().setShouldHideOnKeyboardClose(hideOnKeyboardClose);

	}

	public void SetShouldShowProgress(boolean show) {

		getObject().setShouldShowProgress(show);

	}

	/**
	 * Expects raw SearchItem objects, such as those held by Item wrappers.
	 */
	public void SetSuggestionsList(List<SearchItem> suggestions) {
		((SearchView)getObject()).setSuggestionsList(suggestions);
	}

	public void SetTextColor(int color) {

		getObject().setTextColor(color);

	}

	public void SetTextFont(Typeface typeface) {

		getObject().setTextFont(typeface);

	}

	public void SetTextHighlightColor(int color) {

		getObject().setTextHighlightColor(color);

	}

	public void SetTextOnly(CharSequence text) {

		getObject().setTextOnly(text);

	}

	public void SetTextSize(float size) {

		getObject().setTextSize(size);

	}

		public void SetTheme(int theme) {
		getObject().setTheme(theme);
	}

	/**
	 * Exposes the two-argument setTheme overload under its own name, since B4A method names cannot
	 * be overloaded.
	 */
	public void SetTheme2(int theme, boolean mTintToolbar) {

		getObject().setTheme(theme,mTintToolbar);

	}

		public void SetVersion(int version) {
		getObject().setVersion(version);
	}

		public void SetVersionMargins(int mVersionMargins) {
		getObject().setVersionMargins(mVersionMargins);
	}

	public void SetVoice(boolean mVoice) {

		getObject().setVoice(mVoice);

	}

	public void SetVoiceIcon(Drawable icon) {

		getObject().setVoiceIcon(icon);

	}

	/**
	 * Resource-id variant of SetVoiceIcon, renamed for the same overloading reason.
	 */
	public void SetVoiceIcon2(int resIcon) {

			getObject().setVoiceIcon(resIcon);

	}

	public void SetVoiceText(String value) {

		getObject().setVoiceText(value);

	}

	public void ShowKeyboard() {

		getObject().showKeyboard();

	}

	public void ShowProgress() {

		getObject().showProgress();

	}

	public void ShowSuggestions() {

		getObject().showSuggestions();

	}

	/**
	 * Each call builds a fresh SearchAdapter from the given items and installs it on the widget,
	 * replacing any earlier adapter and its click listener.
	 */
	public void SetAdapter(List<SearchItem> searchItems) {

		final SearchAdapter searchAdapter = new SearchAdapter(mBa.context, searchItems);
		getObject().setAdapter(searchAdapter);
		// Called after setAdapter so the list redraws with the supplied items.
		searchAdapter.notifyDataSetChanged();
		// Clicks raise the event with the position and the title, boxed in that order.
		searchAdapter.setOnSearchItemClickListener(new SearchAdapter.OnSearchItemClickListener() {
			@Override
			public void onSearchItemClick(View view, int position, String title) {

				if (mBa.subExists(mEventName + "_onsearchitemclick")) {
					BA.Log("lib:Raising.. " + mEventName + "_onsearchitemclick()");
					mBa.raiseEventFromDifferentThread(this, null, 0, mEventName + "_onsearchitemclick", true, new Object[]{position, title});
				} else {
					BA.Log("lib: NOTFOUND '" + mEventName + "_onsearchitemclick");
				}


			}
		});

	}

	/**
	 * Wraps SearchHistoryTable. Every method reads mSearchHistoryTable, so Initialize must run
	 * first.
	 */
	@BA.ShortName("SearchHistory")
	public static class SearchHistoryTableItem extends AbsObjectWrapper<SearchHistoryTable> {

		SearchHistoryTable mSearchHistoryTable;

		public void Initialize(BA ba) {
		setObject(mSearchHistoryTable = new SearchHistoryTable(ba.context));
	}

	public void AddItem(SearchItem item) {

		mSearchHistoryTable.addItem(item);

	}

	/**
	 * The limit is forwarded as an Integer object, so a null value reaches addItem unchanged.
	 */
	public void AddItem2(SearchItem item, Integer limit) {

		mSearchHistoryTable.addItem(item, limit);

	}

	public void ClearDatabase() {

		mSearchHistoryTable.clearDatabase();

	}

	/**
	 * Forwards the limit to the table's one-argument clearDatabase overload.
	 */
	public void ClearDatabase2(Integer limit) {

		mSearchHistoryTable.clearDatabase(limit);

	}

	public int GetItemsCount() {

		return mSearchHistoryTable.getItemsCount();

	}

	public void SetHistorySize(int size) {

		mSearchHistoryTable.setHistorySize(size);

	}

	public void Open() {

		mSearchHistoryTable.open();

	}

	public void Close() {

		mSearchHistoryTable.close();

	}

	public int GetItemId(SearchItem item) {

		return mSearchHistoryTable.getItemId(item);

	}

	/**
	 * Calls getAllItems with null as its only argument and returns the table's list directly.
	 */
	public List<SearchItem> getAllItems() {

		return mSearchHistoryTable.getAllItems(null);

	}

	public boolean CheckText(String query) {

		return mSearchHistoryTable.checkText(query);

	}

	}

	/**
	 * Wraps SearchItem. The three Initialize variants pick a constructor by whether an icon and a
	 * tag are supplied, and each replaces the wrapped item.
	 */
	@BA.ShortName("SearchItem")
	public static class Item extends AbsObjectWrapper<SearchItem> {

		SearchItem mSearchItem;

		public void Initialize(CharSequence title) {

		setObject(mSearchItem = new SearchItem(title));

	}

	public void Initialize2(Drawable icon, CharSequence title) {

		setObject(mSearchItem = new SearchItem(icon, title));

	}


	public void Initialize3(Drawable icon, CharSequence title, String tag) {

		setObject(mSearchItem = new SearchItem(icon, title, tag));

	}

	/**
	 * Getters read mSearchItem, which is set only by an Initialize variant.
	 */
	public CharSequence GetText() {

		return mSearchItem.getText();

	}

	public String GetTag() {

		return mSearchItem.getTag();

	}

	public Drawable GetIconDrawable() {

		return mSearchItem.getIconDrawable();

	}

	}

	/**
	 * Wraps SearchFilter, built from a title and a selected flag, plus a tag in Initialize2.
	 */
	@BA.ShortName("SearchFilter")
	public static class FilterItem extends AbsObjectWrapper<SearchFilter> {

		SearchFilter mSearchFilter;

		public void Initialize(String title, boolean selected) {

		setObject(mSearchFilter = new SearchFilter(title, selected));

	}

	public void Initialize2(String title, boolean selected, String tag) {

		setObject(mSearchFilter = new SearchFilter(title, selected, tag));

	}

	}

}
