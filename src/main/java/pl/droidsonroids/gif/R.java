package pl.droidsonroids.gif;

public final class R {
    public static final class attr {
        public static final int freezesAnimation;
        public static final int gifSource;
        public static final int isOpaque;

        static {
            gifSource = 2130772449;
            isOpaque = 2130772450;
            freezesAnimation = 2130772451;
        }
    }

    public static final class styleable {
        public static final int[] GifTextureView;
        public static final int GifTextureView_gifSource = 0;
        public static final int GifTextureView_isOpaque = 1;
        public static final int[] GifView;
        public static final int GifView_freezesAnimation = 0;

        static {
            GifTextureView = new int[]{2130772449, 2130772450};
            GifView = new int[]{2130772451};
        }
    }
}
