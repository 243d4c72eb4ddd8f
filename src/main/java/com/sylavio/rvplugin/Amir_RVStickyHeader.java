/*
 * Adapts a sticky-header RecyclerView adapter to B4A by answering each adapter callback (item
 * count, view type, id, binding, recycling, clicks, header position and header binding) with a B4A
 * event named from a lowercased prefix. Initialize must run first: it creates the adapter and
 * stores the BA, the prefix and the header view. IntoRecyclerView then attaches the adapter, and
 * SetStickyHeaderItemDecorator attaches the decorator that the getCurrentSticky getters read. Item
 * size comes from SetLayout, or else is derived in onCreateViewHolder from the layout manager. A
 * built ripple wraps every item panel in a ripple layout, which binding and recycling unwrap
 * again.
 */
package com.sylavio.rvplugin;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import com.sylavio.rv.Amir_RVUtils;
import com.sylavio.rv.utils.MaterialRippleLayout;
import com.sylavio.rv.utils.My_PanelWrapper;
import com.shuhart.stickyheader.StickyAdapter;
import com.shuhart.stickyheader.StickyHeaderItemDecorator;

@BA.Author("ExampleAuthor")
@BA.ShortName("Amir_RVStickyHeader")
@BA.Version(1.0f)
public class Amir_RVStickyHeader extends AbsObjectWrapper<Amir_RVStickyHeader.Amir_RVStickyAdapterWrapper> {
    /**
     * Same instance as the wrapped object; the setObject override keeps the two in step.
     */
    Amir_RVStickyAdapterWrapper adapter;
    /**
     * Stays null until SetStickyHeaderItemDecorator runs, and both getCurrentSticky getters read
     * it.
     */
    StickyHeaderItemDecorator decorator;

    public View getHeaderView() {
        return adapter.HeaderView;
    }

    public My_PanelWrapper MakeNewParent() {
        return new My_PanelWrapper();
    }

    /**
     * The lowercased name prefixes every event, so "MyList" yields handlers such as
     * "mylist_onbindviewholder". setObject also assigns the adapter field, so the header view is
     * stored on the same instance.
     */
    public void Initialize(final BA ba, String EventName, View HeaderView) {
        adapter = new Amir_RVStickyAdapterWrapper();
        adapter.ba = ba;
        adapter.ev = EventName.toLowerCase(BA.cul);
        setObject(adapter);
        adapter.HeaderView = HeaderView;
    }

    /**
     * Using this method you can access all StickyHeaderItemDecorator functions
     */
    public StickyHeaderItemDecorator SetStickyHeaderItemDecorator(RecyclerView rv) {
        // The decorator gets this same adapter, so header positions and header binding come from
        // the same event handlers as the items. A second call replaces the stored decorator.
        decorator  = new StickyHeaderItemDecorator(adapter);
        decorator.attachToRecyclerView(rv);
        return decorator;
    }

    /***
     * Return the visible header position
     */
    public int getCurrentStickyPosition() {
        return decorator.currentStickyPosition;
    }

    /***
     * Return the visible header view
     */
    public View getCurrentStickyHolder() {
        // Returns the item view of the holder that the decorator currently draws as the sticky
        // header.
        return decorator.currentStickyHolder.itemView;
    }



    @Override
    public void setObject(Amir_RVStickyAdapterWrapper object) {
        super.setObject(object);
        adapter = object;
    }

    /**
     * Each call starts a fresh set of ripple settings, and nothing reaches the adapter until Build
     * is called.
     */
    public RippleBuilder Ripple() {
        return new RippleBuilder();
    }

    /**
     * Binding RecyclerView to Adapter
     */
    public void IntoRecyclerView(RecyclerView rv) {
        // setAdapter leads to onAttachedToRecyclerView, which stores the RecyclerView used to
        // derive item sizes.
        rv.setAdapter(adapter);
    }

    /**
     * Set items sizes (px)
     */
    public void SetLayout(int itemwidth, int itemheight) {
        // Setting usingLayoutSize makes onCreateViewHolder skip size derivation. Holders created
        // before this call keep their old layout params.
        adapter.left = 0;//Left
        adapter.top = 0;//Top
        adapter.itemWidth = itemwidth;//Width
        adapter.itemHeight = itemheight;//Height
        adapter.usingLayoutSize = true;
    }

    /**
     * Enable Adapter Data Observer
     */
    public void EnableAdapterDataObserver() {
        // Passes the adapter's own BA and event prefix, so it needs Initialize to have run first.
        Amir_RVUtils.EnableAdapterDataObserver(adapter, adapter.ba, adapter.ev);
    }

    /**
     * Click Event On StickyHeader View
     */
    public void HeaderItemClick(boolean Enabled) {
        // Read at each header bind, so it only affects headers bound after the change.
        adapter.headerClick = Enabled;
    }


    /**
     * Each setter forwards to the library builder and returns this, so calls can be chained before
     * Build.
     */
    public class RippleBuilder {
        MaterialRippleLayout.RippleBuilder ripple;//宣告
        public RippleBuilder() {
            ripple = new MaterialRippleLayout.RippleBuilder();
        }
        /**
         * Ripple Color
         */
        public RippleBuilder Color(int Color) {
            ripple.rippleColor(Color);
            return this;
        }
        /**
         * Ripple Is Overlay
         */
        public RippleBuilder Overlay(boolean Overlay) {
            ripple.rippleOverlay(Overlay);
            return this;
        }
        /**
         * Ripple Hover
         */
        public RippleBuilder Hover(boolean Hover) {
            ripple.rippleHover(Hover);
            return this;
        }
        /**
         * Ripple Diameter
         */
        public RippleBuilder Diameter(int Diameter) {
            // The value is given to the builder's dp-based diameter setter.
            ripple.rippleDiameterDp(Diameter);
            return this;
        }
        /**
         * Ripple Duration
         */
        public RippleBuilder Duration(int Duration) {
            ripple.rippleDuration(Duration);
            return this;
        }
        /**
         * Ripple Alpha
         */
        public RippleBuilder Alpha(float Alpha) {
            ripple.rippleAlpha(Alpha);
            return this;
        }
        /**
         * Ripple DelayClick
         */
        public RippleBuilder DelayClick(boolean DelayClick) {
            ripple.rippleDelayClick(DelayClick);
            return this;
        }
        /**
         * Ripple FadeDuration
         */
        public RippleBuilder FadeDuration(int FadeDuration) {
            ripple.rippleFadeDuration(FadeDuration);
            return this;
        }

        /**
         * Ripple Persistent
         */
        public RippleBuilder Persistent(boolean Persistent) {
            ripple.ripplePersistent(Persistent);
            return this;
        }
        /**
         * Ripple Background
         */
        public RippleBuilder Background(int Background) {
            ripple.rippleBackground(Background);
            return this;
        }
        /**
         * Ripple RoundedCorners
         */
        public RippleBuilder RoundedCorners(int RoundedCorners) {
            ripple.rippleRoundedCorners(RoundedCorners);
            return this;
        }
        /**
         * Build Ripple Effect
         */
        public void Build() {
            // Stores a reference, not a copy: onCreateViewHolder copies the fields from rb
            // whenever it creates a holder, so later edits to this builder affect holders created
            // afterwards. usedRipple also switches how item views are unwrapped.
            adapter.rb = ripple;
            adapter.usedRipple = true;
        }
    }


    public class Amir_RVStickyAdapterWrapper extends StickyAdapter<RecyclerView.ViewHolder, RecyclerView.ViewHolder> {
        //初始化
        public Amir_RVStickyAdapterWrapper() {

        }

        public BA ba;
        public String ev;
        boolean usingLayoutSize = false;
        int left;
        int top;
        int itemWidth;
        int itemHeight;
        /**
         * Last non-negative count returned by the event, reused when the handler returns null.
         */
        private int lastsize = 0;
        public MaterialRippleLayout.RippleBuilder rb;
        public boolean usedRipple = false;
        public View HeaderView;
        public boolean headerClick = false;


        /**
         * Non-null only while the adapter is attached, and is used to derive item widths.
         */
        RecyclerView rv = null;


        @Override
        public int getItemCount() {//取得項目數量

            // Example: the handler returns 20, so lastsize becomes 20 and 20 is returned. If it
            // later returns null, 20 is returned again. A negative result or a missing handler
            // gives 0.
            if (ba.subExists(ev + "_getitemcount")) {
                Object result = ba.raiseEvent(null, ev + "_getitemcount");
                if (result == null)
                    return lastsize;
                else {
                    int Result = (int) result;
                    if (Result > -1) {
                        lastsize = Result;
                        return Result;
                    }
                }
            }
            return 0;
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            rv = recyclerView;
            super.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            rv = null;
            super.onDetachedFromRecyclerView(recyclerView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {//繫結資料
            if (holder != null && holder.itemView != null) {

                //bindviewholder
                My_PanelWrapper Panel = new My_PanelWrapper();
                // With ripple on, itemView is the ripple layout and child 0 is the BALayout made
                // in onCreateViewHolder. Unwrapping it hands the event the same panel the user
                // filled.
                if (usedRipple)
                    Panel.setObject((BALayout) ((MaterialRippleLayout) holder.itemView).getChildAt(0));
                else
                    Panel.setObject((BALayout) holder.itemView);

                // Runs on every bind, replacing the previous listeners so that the position they
                // capture matches this binding.
                Addclicks(holder, Panel, position);
                // Raised without a subExists check, unlike the optional animation event after it.
                ba.raiseEvent(holder, ev + "_onbindviewholder", Panel, position);

                //Animation
                if (ba.subExists(ev + "_onloadanimation"))
                    ba.raiseEvent(holder, ev + "_onloadanimation", Panel, position);
            }
        }




        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Derived sizes are written back to the fields, so they persist for later holders
            // until they are derived again. Example: a grid with 3 spans in a 1080 px wide list
            // gives itemWidth 360 and itemHeight 50.
            if (!usingLayoutSize) {
                if (rv != null && rv.getLayoutManager() != null) {
                    RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
                    //Left Top
                    left = 0;
                    top = 0;
                    //Height
                    itemHeight = 50;
                    // GridLayoutManager is tested before LinearLayoutManager because it is a
                    // subclass of it.
                    if (layoutManager instanceof GridLayoutManager) {
                        int mcol = ((GridLayoutManager) layoutManager).getSpanCount();
                        itemWidth = rv.getWidth() / mcol;
                    } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                        int mcol = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
                        itemWidth = rv.getWidth() / mcol;
                    } else if (layoutManager instanceof LinearLayoutManager) {
                        itemWidth = rv.getWidth();
                    } else {
                        itemWidth = rv.getWidth();
                    }
                } else {
                    //Left Top
                    left = 0;
                    top = 0;
                    //Width Height
                    itemWidth = parent.getWidth();
                    itemHeight = 50;
                }
            }
            //Create
            My_PanelWrapper Panel = new My_PanelWrapper();
            Panel.setObject(new BALayout(parent.getContext()));
            // Layout params are set before the create event, so the handler sees the final item
            // size when filling the panel.
            Panel.getObject().setLayoutParams(new BALayout.LayoutParams(left, top, itemWidth, itemHeight));
            ba.raiseEvent(parent, ev + "_oncreateviewholder", Panel, viewType);

            if (usedRipple) {
                // A new builder is made per holder with every field copied from rb, so each item
                // gets its own ripple layout around its panel.
                MaterialRippleLayout.RippleBuilder setting = new MaterialRippleLayout.RippleBuilder();
                setting.rippleAlpha = rb.rippleAlpha;
                setting.rippleBackground = rb.rippleBackground;
                setting.rippleDelayClick = rb.rippleDelayClick;
                setting.rippleDiameter = rb.rippleDiameter;
                setting.rippleDuration = rb.rippleDuration;
                setting.rippleFadeDuration = rb.rippleFadeDuration;
                setting.rippleHover = rb.rippleHover;
                setting.rippleOverlay = rb.rippleOverlay;
                setting.ripplePersistent = rb.ripplePersistent;
                setting.rippleRoundedCorner = rb.rippleRoundedCorner;
                setting.rippleSearchAdapter = rb.rippleSearchAdapter;
                setting.rippleColor = rb.rippleColor;
                return new RecyclerView.ViewHolder(setting.setView(Panel.getObject()).create()) {
                };
            } else
                return new RecyclerView.ViewHolder(Panel.getObject()) {
                };
        }




        @Override
        public int getItemViewType(int position) {

            // The base result is discarded. The handler's result is used, and null or a missing
            // handler gives type 0.
            super.getItemViewType(position);

            if (ba.subExists(ev + "_getitemviewtype")) {
                Object result = ba.raiseEvent(null, ev + "_getitemviewtype", position);
                if (result == null)
                    return 0;
                else
                    return (int) result;
            }
            return 0;
        }

        @Override
        public long getItemId(int position) {
            // The base result is discarded. The handler's result is cast to long, and null or a
            // missing handler gives -1.
            super.getItemId(position);

            if (ba.subExists(ev + "_getitemid")) {
                Object result = ba.raiseEvent(null, ev + "_getitemid", position);
                if (result == null)
                    return -1;
                else
                    return (long) result;
            }

            return -1;
        }

        @Override
        public void onViewRecycled(RecyclerView.ViewHolder holder) {
            super.onViewRecycled(holder);
            // The panel is unwrapped the same way as in onBindViewHolder. getAdapterPosition may
            // be RecyclerView.NO_POSITION (-1) when the item is no longer in the adapter.
            if (ba.subExists(ev + "_onviewrecycled")) {
                My_PanelWrapper Panel = new My_PanelWrapper();

                if (usedRipple)
                    Panel.setObject((BALayout) ((MaterialRippleLayout) holder.itemView).getChildAt(0));
                else
                    Panel.setObject((BALayout) holder.itemView);

                ba.raiseEvent(holder, ev + "_onviewrecycled", Panel, holder.getAdapterPosition());
            }
        }



        /**
         * A listener is registered only when its handler exists, and the position is the one
         * captured at bind time. Long-click and touch return false, so the events are not consumed
         * and normal handling continues.
         */
        private void Addclicks(RecyclerView.ViewHolder holder, final My_PanelWrapper Panel, final int position) {
            if (ba.subExists(ev + "_onitemclick")) {
                Panel.getObject().setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        ba.raiseEvent(v, ev + "_onitemclick", Panel, position);
                    }
                });
            }
            if (ba.subExists(ev + "_onitemlongclick")) {
                Panel.getObject().setOnLongClickListener(new View.OnLongClickListener() {
                    public boolean onLongClick(View v) {
                        ba.raiseEvent(v, ev + "_onitemlongclick", Panel, position);
                        return false;
                    }
                });
            }
            if (ba.subExists(ev + "_onitemtouch")) {
                Panel.getObject().setOnTouchListener(new View.OnTouchListener() {
                    public boolean onTouch(View v, MotionEvent e) {
                        ba.raiseEvent(v, ev + "_onitemtouch", Panel, position, e.getAction(), e.getX(), e.getY());
                        return false;
                    }
                });
            }
        }

        /**
         * Works the same as Addclicks but on the raw header view, because headers are not wrapped
         * in a panel or ripple.
         */
        private void Addheaderclicks(RecyclerView.ViewHolder holder, final View Panel, final int position) {
            if (ba.subExists(ev + "_onheaderitemclick")) {
                Panel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        ba.raiseEvent(v, ev + "_onheaderitemclick", Panel, position);
                    }
                });
            }
            if (ba.subExists(ev + "_onheaderitemlongclick")) {
                Panel.setOnLongClickListener(new View.OnLongClickListener() {
                    public boolean onLongClick(View v) {
                        ba.raiseEvent(v, ev + "_onheaderitemlongclick", Panel, position);
                        return false;
                    }
                });
            }
            if (ba.subExists(ev + "_onheaderitemtouch")) {
                Panel.setOnTouchListener(new View.OnTouchListener() {
                    public boolean onTouch(View v, MotionEvent e) {
                        ba.raiseEvent(v, ev + "_onheaderitemtouch", Panel, position, e.getAction(), e.getX(), e.getY());
                        return false;
                    }
                });
            }
        }

        /**
         * Return header position
         */
        @Override
        public int getHeaderPositionForItem(int position) {
            // Tells the decorator which adapter position holds the header for an item. A null
            // result or a missing handler gives -1.
            if (ba.subExists(ev + "_getheaderpositionforitem")) {
                Object result = ba.raiseEvent(null, ev + "_getheaderpositionforitem", position);
                if (result == null)
                    return -1;
                else
                    return (int) result;
            }
            return -1;
        }

        /**
         * Header Data Binding
         */
        @Override
        public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder != null && holder.itemView != null) {
                // Header listeners are attached only when HeaderItemClick(true) was set before
                // this bind.
                if (headerClick)
                    Addheaderclicks(holder, holder.itemView, position);
                // The raw header view is passed, not a panel wrapper.
                ba.raiseEvent(holder, ev + "_onbindheaderviewholder", holder.itemView, position);
                //Animation
                if (ba.subExists(ev + "_onloadheaderanimation"))
                    ba.raiseEvent(holder, ev + "_onloadheaderanimation", holder.itemView, position);
            }
        }

        /**
         * Wraps the header view in a view holder
         */
        @Override
        public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
            // Every header holder wraps the single view given to Initialize, so all sticky headers
            // share that one view.
            return new RecyclerView.ViewHolder(HeaderView) {
            };
        }

    }
}
