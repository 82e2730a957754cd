package androidx.recyclerview;

public final class R {

    public static final class styleable {
        public static int RecyclerView_android_clipToPadding = 1;
        public static int RecyclerView_android_descendantFocusability = 2;
        public static int RecyclerView_android_orientation;
        public static int RecyclerView_fastScrollEnabled = 3;
        public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static int RecyclerView_layoutManager = 8;
        public static int RecyclerView_reverseLayout = 9;
        public static int RecyclerView_spanCount = 10;
        public static int RecyclerView_stackFromEnd = 11;
        public static int[] RecyclerView = {16842948, 16842987, 16842993, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969319, 2130969674, 2130969733, 2130969772};

        private styleable() {
        }
    }

    public static final class id {
        public static int item_touch_helper_previous_elevation = 2131296615;

        private id() {
        }
    }

    public static final class attr {
        public static int fastScrollEnabled = 2130969057;
        public static int fastScrollHorizontalThumbDrawable = 2130969058;
        public static int fastScrollHorizontalTrackDrawable = 2130969059;
        public static int fastScrollVerticalThumbDrawable = 2130969060;
        public static int fastScrollVerticalTrackDrawable = 2130969061;
        public static int layoutManager = 2130969319;
        public static int recyclerViewStyle = 2130969667;
        public static int reverseLayout = 2130969674;
        public static int spanCount = 2130969733;
        public static int stackFromEnd = 2130969772;

        private attr() {
        }
    }

    public static final class dimen {
        public static int fastscroll_default_thickness = 2131165332;
        public static int fastscroll_margin = 2131165333;
        public static int fastscroll_minimum_range = 2131165334;
        public static int item_touch_helper_max_drag_scroll_per_frame = 2131165342;
        public static int item_touch_helper_swipe_escape_max_velocity = 2131165343;
        public static int item_touch_helper_swipe_escape_velocity = 2131165344;

        private dimen() {
        }
    }

    private R() {
    }
}
