/*
 * Builds the home screen as an animated grid of nine menu tiles and three connector views. Sizes
 * are computed from the screen width. Every tile is placed off-screen or at an offset, and the
 * tiles then slide into place one after another through chained ObjectAnimators while three header
 * images fade in. A short sound from assets plays on a background thread. Tile taps open feature
 * activities, and there are logout and scan actions. On load the presenter is asked for version
 * info; its showUpdate callback downloads a newer APK when the server's version id exceeds the
 * installed one.
 */
package com.eric.clown.jianghaiapp.business.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.azhon.appupdate.manager.DownloadManager;
import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.AppManager;
import com.eric.clown.jianghaiapp.base.BaseFragment;
import com.eric.clown.jianghaiapp.bean.AppUpdateInfo;
import com.eric.clown.jianghaiapp.business.djcs.djcsmain.DjcsMainActivity;
import com.eric.clown.jianghaiapp.business.djdt.djdtmain2.DjdtMain2Activity;
import com.eric.clown.jianghaiapp.business.djzht.djzhtmain2.DjzhtMain2Activity;
import com.eric.clown.jianghaiapp.business.fwzn.fwznmain.WfznMainActivity;
import com.eric.clown.jianghaiapp.business.hdpt.hdptmain2.HdptMain2Activity;
import com.eric.clown.jianghaiapp.business.jia.jiamain.JiaMainActivity;
import com.eric.clown.jianghaiapp.business.login.LoginActivity;
import com.eric.clown.jianghaiapp.business.qrcodeshow.QrCodeShowActivity;
import com.eric.clown.jianghaiapp.business.rmt.rmtmain.RmtMainActivity;
import com.eric.clown.jianghaiapp.business.shgy.shgymain2.ShgyMain2Activity;
import com.eric.clown.jianghaiapp.business.shq.shqmain.ShqMainActivity;
import com.eric.clown.jianghaiapp.param.NoneParam;
import com.eric.clown.jianghaiapp.utils.DensityUtils;
import com.eric.clown.jianghaiapp.utils.DialogUtils;
import com.eric.clown.jianghaiapp.utils.ImageOptions;
import com.eric.clown.jianghaiapp.utils.IntentUtils;
import com.eric.clown.jianghaiapp.utils.JsonUtils;
import com.eric.clown.jianghaiapp.utils.ToastUtils;
import com.eric.clown.jianghaiapp.utils.VersionUtils;

import java.io.IOException;

/**
 * Implements AppUpdateView so the presenter, which is built with this fragment as its view, can
 * report the server version back through showUpdate.
 */
public class HomeFragment extends BaseFragment implements AppUpdateContract.AppUpdateView{
    @BindView(R.id.ll_main1)
    LinearLayout llMain1;
    @BindView(R.id.ll_main2)
    LinearLayout llMain2;
    @BindView(R.id.ll_main3)
    LinearLayout llMain3;
    @BindView(R.id.ll_main4)
    LinearLayout llMain4;
    @BindView(R.id.ll_main5)
    LinearLayout llMain5;
    @BindView(R.id.ll_main6)
    LinearLayout llMain6;
    @BindView(R.id.ll_main7)
    LinearLayout llMain7;
    @BindView(R.id.ll_main8)
    LinearLayout llMain8;
    @BindView(R.id.ll_main9)
    LinearLayout llMain9;
    @BindView(R.id.iv_main1)
    ImageView ivMain1;
    @BindView(R.id.iv_main2)
    TextView ivMain2;
    @BindView(R.id.iv_main3)
    TextView ivMain3;
    @BindView(R.id.iv_main4)
    TextView ivMain4;
    @BindView(R.id.iv_main5)
    TextView ivMain5;
    @BindView(R.id.iv_main6)
    TextView ivMain6;
    @BindView(R.id.iv_main7)
    TextView ivMain7;
    @BindView(R.id.iv_main8)
    TextView ivMain8;
    @BindView(R.id.iv_main9)
    TextView ivMain9;
    @BindView(R.id.iv_top1)
    ImageView ivTop1;
    @BindView(R.id.iv_top2)
    ImageView ivTop2;
    @BindView(R.id.iv_top3)
    ImageView ivTop3;
    @BindView(R.id.vi_top)
    View viTop;
    @BindView(R.id.vi_right)
    View viRight;
    @BindView(R.id.vi_bottom)
    View viBottom;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_logout)
    ImageView ivLogout;
    @BindView(R.id.iv_sweep)
    ImageView iv_Sweep;

    //数据相关定义
    private AppUpdateContract.AppUpdatePresenter presenter = new AppUpdatePresenterImpl(this);
    /**
     * Width and height in px of one grid cell; stays 0 until computed at the start of
     * showLoadingDialog, and every layout and animator value depends on it.
     */
    private int itemSize = 0;
    /**
     * Each slide animation lasts this many milliseconds, so each chained step adds 600 ms to the
     * intro.
     */
    private long animDuration = 600;
    /**
     * These spacing values are in dp and are always passed through DensityUtils.dp2px before being
     * mixed with the px values itemSize and screenWidth.
     */
    private int topMargin = 160;
    private int marginA = 20;
    private int screenWidth = 0;
    private int marginC = 20;
    private int marginD = 20;
    private int gapE = 10;
    private int gapF = 10;
    private int lineWidth = 40;
    private int lineHeight = 30;
    /**
     * Each animator is created once in createAnimators; initListeners attaches end listeners to
     * them, so they must exist before it runs.
     */
    private ObjectAnimator animMain1;
    private ObjectAnimator animMain2;
    private ObjectAnimator animBottom;
    private ObjectAnimator animTop;
    private ObjectAnimator animRight;
    private ObjectAnimator animMain3;
    private ObjectAnimator animMain4;
    private ObjectAnimator animMain5;
    private ObjectAnimator animMain6;
    private ObjectAnimator animMain7;
    private ObjectAnimator animMain7Vertical;
    private ObjectAnimator animMain9;
    private ObjectAnimator animMain8Vertical;
    /**
     * Fade-ins for the three header images and the search icon, run alongside the slide chain
     * rather than chained themselves.
     */
    private AlphaAnimation alphaTop1;
    private AlphaAnimation alphaTop2;
    private AlphaAnimation alphaTop3;
    private AlphaAnimation alphaSearch;

    @Override
    protected void showLoadingDialog() {
        // Sets up the intro: cell size, layout, animators, then only the first step of the slide
        // chain; later steps are started from the end listeners in initListeners.
        screenWidth = ImageOptions.getScreenWidth();
        // Three columns share the width left after both side margins and two gaps, truncated by
        // integer division. Example: if dp2px(40)=120 and dp2px(20)=60 on a 1080 px screen,
        // itemSize = (1080-120-60)/3 = 300.
        itemSize = (screenWidth -DensityUtils.dp2px(marginC + marginD) - DensityUtils.dp2px(gapE * 2)) / 3;

        // Layout must come first: createAnimators reads itemSize, and the animators move views
        // from the starting margins set here.
        layoutViews();
        createAnimators();
        animMain1.start();
        // The three connector views start with tile 1 and travel the same distance, so they stay
        // attached to it throughout.
        animTop.start();
        animBottom.start();
        animRight.start();
        ivSearch.startAnimation(alphaSearch);
        //音乐
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The player and asset work run off the main thread; the player is released either
                // when playback completes or when an IOException occurs.
                MediaPlayer mMediaPlayer = new MediaPlayer();
                AssetManager assetManager = getResources().getAssets();
                //使用AssetFileDescriptor可以知道得到的文件大小和偏移量.
                AssetFileDescriptor fileDescriptor = null;
                try {
                    fileDescriptor = assetManager.openFd("menu_sound.mp3");
                    // The offset and length restrict playback to this asset's bytes inside the
                    // package file.
                    mMediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(),fileDescriptor.getStartOffset(),fileDescriptor.getLength());
                    mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.release();
                        }
                    });
                    mMediaPlayer.prepare();
                    mMediaPlayer.start();
                    // Closed after start, once the player has already taken the data source.
                    fileDescriptor.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    mMediaPlayer.release();
                }
            }
        }).start();
    }

    /**
     * 设置控件尺寸
     */
    private void layoutViews() {
        // Tile 1 spans two columns and two rows, so its side is two cells plus the gap between
        // them.
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(itemSize * 2 + DensityUtils.dp2px(gapE), itemSize * 2 + DensityUtils.dp2px(gapE));
        ivMain1.setLayoutParams(params1);
        FrameLayout.LayoutParams flParams1 = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Starts fully off-screen to the left (-2 cells) at the second row's top, topMargin +
        // itemSize + gapE. animMain1 shifts it by 2*itemSize + marginC, ending with its left edge
        // at marginC.
        flParams1.setMargins(-itemSize * 2, itemSize + DensityUtils.dp2px(topMargin) + DensityUtils.dp2px(gapE), 0, 0);
        llMain1.setLayoutParams(flParams1);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(itemSize, itemSize);
        ivMain2.setLayoutParams(params2);
        FrameLayout.LayoutParams flParams2 = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Starts one cell above the screen in column 0; animMain2 moves it down by topMargin +
        // itemSize, so it ends at top = topMargin, the first row.
        flParams2.setMargins(DensityUtils.dp2px(marginC), -itemSize, 0, 0);
        llMain2.setLayoutParams(flParams2);
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(itemSize, itemSize);
        ivMain3.setLayoutParams(params3);
        FrameLayout.LayoutParams flParams3 = new FrameLayout.LayoutParams(itemSize + DensityUtils.dp2px(marginA) + DensityUtils.dp2px(gapF), LinearLayout.LayoutParams.WRAP_CONTENT);
        // Tiles 3 to 7 all start at left = screen width, just off the right edge, and slide left
        // into place.
        flParams3.setMargins(ImageOptions.getScreenWidth(), DensityUtils.dp2px(topMargin), 0, 0);
        llMain3.setLayoutParams(flParams3);
        LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(itemSize, itemSize);
        ivMain4.setLayoutParams(params4);
        FrameLayout.LayoutParams flParams4 = new FrameLayout.LayoutParams(itemSize + DensityUtils.dp2px(marginA) + DensityUtils.dp2px(gapF), itemSize + DensityUtils.dp2px(marginA) + DensityUtils.dp2px(gapF));
        // With the defaults (marginA = marginD, gapE = gapF) and ignoring truncation of itemSize,
        // animMain4 ends this container at left 2*itemSize + gapE. Its width itemSize + marginA +
        // gapF then puts its right edge on column 2's right edge in row 0.
        flParams4.setMargins(ImageOptions.getScreenWidth(), DensityUtils.dp2px(topMargin), 0, 0);
        llMain4.setLayoutParams(flParams4);
        LinearLayout.LayoutParams params5 = new LinearLayout.LayoutParams(itemSize, itemSize);
        ivMain5.setLayoutParams(params5);
        FrameLayout.LayoutParams flParams5 = new FrameLayout.LayoutParams(itemSize + DensityUtils.dp2px(marginA) + DensityUtils.dp2px(gapF), itemSize);
        // Top is the second row (topMargin + one cell + one gap); it slides by the same distance
        // as tile 4, so it fills column 2 of that row.
        flParams5.setMargins(ImageOptions.getScreenWidth(), DensityUtils.dp2px(topMargin) + itemSize + DensityUtils.dp2px(gapE), 0, 0);
        llMain5.setLayoutParams(flParams5);
        LinearLayout.LayoutParams params6 = new LinearLayout.LayoutParams(itemSize, itemSize);
        ivMain6.setLayoutParams(params6);
        FrameLayout.LayoutParams flParams6 = new FrameLayout.LayoutParams(itemSize, itemSize + DensityUtils.dp2px(marginA) + DensityUtils.dp2px(gapF));
        // Its top sits marginA + gapF above the third row, so with height itemSize + marginA +
        // gapF its bottom lines up with that row's bottom. animMain6 moves it left by itemSize +
        // marginC, landing in column 2.
        flParams6.setMargins(ImageOptions.getScreenWidth(), DensityUtils.dp2px(topMargin) + itemSize * 2 - DensityUtils.dp2px(marginA) + DensityUtils.dp2px(gapE) * 2 - DensityUtils.dp2px(gapF), 0, 0);
        llMain6.setLayoutParams(flParams6);
        LinearLayout.LayoutParams params7 = new LinearLayout.LayoutParams(itemSize, itemSize);
        ivMain7.setLayoutParams(params7);
        FrameLayout.LayoutParams flParams7 = new FrameLayout.LayoutParams(itemSize + DensityUtils.dp2px(marginA) + DensityUtils.dp2px(gapF), itemSize + DensityUtils.dp2px(marginA) + DensityUtils.dp2px(gapF));
        // Starts one row below the fourth row. animMain7Vertical lifts it by itemSize + marginA +
        // gapF, so its bottom ends at the fourth row's bottom (topMargin + 4 cells + 3 gaps).
        flParams7.setMargins(ImageOptions.getScreenWidth(), DensityUtils.dp2px(topMargin) + itemSize * 4 + DensityUtils.dp2px(gapE) * 3, 0, 0);
        llMain7.setLayoutParams(flParams7);
        LinearLayout.LayoutParams params8 = new LinearLayout.LayoutParams(itemSize, itemSize);
        ivMain8.setLayoutParams(params8);
        FrameLayout.LayoutParams flParams8 = new FrameLayout.LayoutParams(itemSize, itemSize + DensityUtils.dp2px(marginA) + DensityUtils.dp2px(gapF));
        // Already at column 1's left edge (marginC + one cell + gapE) and below the grid; it only
        // moves up, through animMain8Vertical, by the same lift as tile 7.
        flParams8.setMargins(itemSize + DensityUtils.dp2px(marginC) + DensityUtils.dp2px(gapE), DensityUtils.dp2px(topMargin) + itemSize * 4 + DensityUtils.dp2px(gapE) * 3, 0, 0);
        llMain8.setLayoutParams(flParams8);
        LinearLayout.LayoutParams params9 = new LinearLayout.LayoutParams(itemSize, itemSize);
        ivMain9.setLayoutParams(params9);
        FrameLayout.LayoutParams flParams9 = new FrameLayout.LayoutParams(itemSize + DensityUtils.dp2px(marginA) + DensityUtils.dp2px(gapF), itemSize);
        // Starts one cell off the left edge at the fourth row's top; animMain9 shifts it by
        // itemSize + marginC, ending at left = marginC in column 0.
        flParams9.setMargins(-itemSize, DensityUtils.dp2px(topMargin) + itemSize * 3 + DensityUtils.dp2px(gapE) * 3, 0, 0);
        llMain9.setLayoutParams(flParams9);
        FrameLayout.LayoutParams paramsTop = new FrameLayout.LayoutParams(DensityUtils.dp2px(lineWidth), DensityUtils.dp2px(lineHeight+5));
        // Placed relative to tile 1's starting position so the shared translation carries it
        // along. After shifting by 2*itemSize + marginC, its left is marginC + itemSize + gapE +
        // itemSize/2 - lineWidth/2, centring it on column 1. Its top is lineHeight above tile 1's
        // top, and the extra 5 dp of height overlaps into the tile.
        paramsTop.setMargins(-itemSize * 2 + itemSize + DensityUtils.dp2px(gapE) + itemSize / 2 - DensityUtils.dp2px(lineWidth) / 2, itemSize + DensityUtils.dp2px(topMargin) + DensityUtils.dp2px(gapE) - DensityUtils.dp2px(lineHeight), 0, 0);
        viTop.setLayoutParams(paramsTop);
        FrameLayout.LayoutParams paramsBottom = new FrameLayout.LayoutParams(DensityUtils.dp2px(lineWidth), DensityUtils.dp2px(lineHeight+5));
        // Ends centred on column 0 with its top at tile 1's bottom edge (tile 1 top + two cells +
        // gapE).
        paramsBottom.setMargins(-itemSize * 2 + itemSize / 2 - DensityUtils.dp2px(lineWidth) / 2, itemSize + DensityUtils.dp2px(topMargin) + DensityUtils.dp2px(gapE) + itemSize * 2 + DensityUtils.dp2px(gapE), 0, 0);
        viBottom.setLayoutParams(paramsBottom);
        FrameLayout.LayoutParams paramsRight = new FrameLayout.LayoutParams(DensityUtils.dp2px(lineHeight+5), DensityUtils.dp2px(lineWidth));
        // Rotated connector, with width and height swapped. After the shared shift, its left is
        // marginC + 2*itemSize + gapF - 2dp, which starts 2 dp inside tile 1's right edge when
        // gapF equals gapE. Vertically it is centred on the third row.
        paramsRight.setMargins(DensityUtils.dp2px(gapF)-DensityUtils.dp2px(2.0F), itemSize + DensityUtils.dp2px(topMargin) + DensityUtils.dp2px(gapE) + itemSize + DensityUtils.dp2px(gapE)+itemSize/2 - DensityUtils.dp2px(lineWidth) / 2, 0, 0);
        viRight.setLayoutParams(paramsRight);
    }

    /**
     * 创建动画
     */
    private void createAnimators() {
        // Moves tile 1 from its off-screen left start to left = marginC; the end values here must
        // match the starting margins from layoutViews.
        animMain1 = ObjectAnimator.ofFloat(llMain1, "translationX", 0F, itemSize * 2 + DensityUtils.dp2px(marginC));
        animMain1.setDuration(animDuration);

        animMain2 = ObjectAnimator.ofFloat(llMain2, "translationY", 0F, DensityUtils.dp2px(topMargin) + itemSize);
        animMain2.setDuration(animDuration);

        // The distance is the screen width minus the final left. With the defaults (marginA =
        // marginD, gapE = gapF) this leaves the container's right edge on column 1's right edge in
        // row 0.
        animMain3 = ObjectAnimator.ofFloat(llMain3, "translationX", 0F, itemSize * -2 - DensityUtils.dp2px(marginA) - DensityUtils.dp2px(marginC) - DensityUtils.dp2px(gapE) - DensityUtils.dp2px(gapF));
        animMain3.setDuration(animDuration);

        animMain4 = ObjectAnimator.ofFloat(llMain4, "translationX", 0F, itemSize * -1 - DensityUtils.dp2px(marginA) - DensityUtils.dp2px(marginC) - DensityUtils.dp2px(gapF));
        animMain4.setDuration(animDuration);

        animMain5 = ObjectAnimator.ofFloat(llMain5, "translationX", 0F, itemSize * -1 - DensityUtils.dp2px(marginA) - DensityUtils.dp2px(marginC) - DensityUtils.dp2px(gapF));
        animMain5.setDuration(animDuration);

        // Tile 6 uses only itemSize + marginC, unlike tiles 4, 5 and 7, because its container is
        // itemSize wide rather than itemSize + marginA + gapF.
        animMain6 = ObjectAnimator.ofFloat(llMain6, "translationX", 0F, itemSize * -1 + DensityUtils.dp2px(marginC) * -1);
        animMain6.setDuration(animDuration);

        animMain7 = ObjectAnimator.ofFloat(llMain7, "translationX", 0F, itemSize * -1 - DensityUtils.dp2px(marginA) - DensityUtils.dp2px(marginC) - DensityUtils.dp2px(gapF));
        animMain7.setDuration(animDuration);

        // Runs together with animMain7 from the same listener, so tile 7 travels diagonally into
        // column 2 of the fourth row.
        animMain7Vertical = ObjectAnimator.ofFloat(llMain7, "translationY", 0F, itemSize * -1 - DensityUtils.dp2px(marginA)- DensityUtils.dp2px(gapF));
        animMain7Vertical.setDuration(animDuration);

        animMain8Vertical = ObjectAnimator.ofFloat(llMain8, "translationY", 0F, itemSize * -1 - DensityUtils.dp2px(marginA)-DensityUtils.dp2px(gapF));
        animMain8Vertical.setDuration(animDuration);


        // Last step of the chain; nothing listens for its end.
        animMain9 = ObjectAnimator.ofFloat(llMain9, "translationX", 0F, itemSize + DensityUtils.dp2px(marginC));
        animMain9.setDuration(animDuration);

        // Same distance and duration as animMain1, which keeps the connector fixed relative to
        // tile 1.
        animTop = ObjectAnimator.ofFloat(viTop, "translationX", 0F, itemSize * 2 + DensityUtils.dp2px(marginC));
        animTop.setDuration(animDuration);

        animBottom = ObjectAnimator.ofFloat(viBottom, "translationX", 0F, itemSize * 2 + DensityUtils.dp2px(marginC));
        animBottom.setDuration(animDuration);

        animRight = ObjectAnimator.ofFloat(viRight, "translationX", 0F, itemSize * 2 + DensityUtils.dp2px(marginC));
        animRight.setDuration(animDuration);
        alphaTop1 = new AlphaAnimation(0.0f, 1.0f);
        alphaTop1.setDuration(2000);
        alphaTop2 = new AlphaAnimation(0.0f, 1.0f);
        alphaTop2.setDuration(2000);
        alphaTop3 = new AlphaAnimation(0.0f, 1.0f);
        alphaTop3.setDuration(2000);
        // Twice as long as the header fades, and started with animMain1 rather than by the chain.
        alphaSearch = new AlphaAnimation(0.0f, 1.0f);
        alphaSearch.setDuration(4000);
    }

    /**
     * 动画监听器
     */
    @Override
    protected void initListeners() {
        // Each end listener reveals the next tile and starts its animator, giving the order 1, 2,
        // 3, 4, 5, 6, 7, 8, 9. Tiles 2 to 9 become visible only when their own step begins.
        animMain1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                llMain2.setVisibility(View.VISIBLE);
                animMain2.start();
            }
        });

        // Header image 1 fades in as tile 3 starts, image 2 as tile 4 starts and image 3 as tile 5
        // starts, tying the header fades to the slide chain.
        animMain2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                llMain3.setVisibility(View.VISIBLE);
                animMain3.start();
                ivTop1.setVisibility(View.VISIBLE);
                ivTop1.startAnimation(alphaTop1);
            }
        });

        animMain3.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                llMain4.setVisibility(View.VISIBLE);
                animMain4.start();

                ivTop2.setVisibility(View.VISIBLE);
                ivTop2.startAnimation(alphaTop2);
            }
        });

        animMain4.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                llMain5.setVisibility(View.VISIBLE);
                animMain5.start();
                ivTop3.setVisibility(View.VISIBLE);
                ivTop3.startAnimation(alphaTop3);
            }
        });

        animMain5.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                llMain6.setVisibility(View.VISIBLE);
                animMain6.start();
            }
        });

        animMain6.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                llMain7.setVisibility(View.VISIBLE);
                animMain7.start();
                animMain7Vertical.start();
            }
        });

        // Tile 8 waits only for animMain7's end; animMain7Vertical has the same duration and start
        // time but no listener.
        animMain7.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                llMain8.setVisibility(View.VISIBLE);
                animMain8Vertical.start();
            }
        });

        animMain8Vertical.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                llMain9.setVisibility(View.VISIBLE);
                animMain9.start();
            }
        });

        // Each tile tap opens its own activity through IntentUtils, using the host activity as
        // context.
        llMain1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                IntentUtils.startActivity(getActivity(),JiaMainActivity.class);
            }
        });

        llMain2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.startActivity(getActivity(),DjzhtMain2Activity.class);
            }
        });

        llMain3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.startActivity(getActivity(),DjdtMain2Activity.class);
            }
        });

        llMain4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.startActivity(getActivity(),ShgyMain2Activity.class);
            }
        });

        llMain5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.startActivity(getActivity(),WfznMainActivity.class);
            }
        });

        llMain6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.startActivity(getActivity(),ShqMainActivity.class);
            }
        });

        llMain7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.startActivity(getActivity(),DjcsMainActivity.class);
            }
        });

        llMain8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.startActivity(getActivity(),RmtMainActivity.class);
            }
        });

        llMain9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.startActivity(getActivity(),HdptMain2Activity.class);
            }
        });

        ivLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logout goes through a confirmation dialog; only the positive button changes
                // state.
                DialogUtils.createConfirmDialog(getContext(), "登出", "确认登出系统？", new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction action) {
                        switch (action) {
                            case POSITIVE:
                                hideLoading();
                                // Clears the base class's stored preferences and deletes the push
                                // alias, then finishes every tracked activity and opens the login
                                // screen. This runs in that order, while the fragment still has
                                // its context.
                                spHelper.clear();
                                // The 1 is the sequence number passed to the push library with the
                                // alias deletion request.
                                JPushInterface.deleteAlias(getContext(),1);
                                AppManager.getInstance().finishAllActivities();
                                IntentUtils.startActivity(getActivity(),LoginActivity.class);
                                break;
                            case NEGATIVE:
                                hideLoading();
                                break;
                        }
                    }
                });
            }
        });
        // The scan icon opens QrCodeShowActivity.
        iv_Sweep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.startActivity(getActivity(), QrCodeShowActivity.class);
            }
        });

    }

    @Override
    protected void loadData() {
        // Sends an empty parameter object as JSON; the presenter answers through showUpdate.
        presenter.checkVersion(JsonUtils.toJson(new NoneParam()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_frg;
    }

    @Override
    public void showUpdate(AppUpdateInfo info) {
        try {
            // Only a strictly higher server version id starts a download; an equal id shows the
            // up-to-date toast.
            if (info.getVersionid() > VersionUtils.getVersionCode()) {
                // Hands the server URL to the update library, which downloads it as appupdate1.apk
                // with the launcher icon as its notification icon.
                DownloadManager.getInstance(getContext())
                        .setApkName("appupdate1.apk")
                        .setApkUrl(info.getVersionUrl())
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .download();
            } else {
                ToastUtils.show("当前是最新版本");
            }
        } catch (NumberFormatException e) {
            // A NumberFormatException while comparing versions is only printed, so neither the
            // download nor the toast happens.
            e.printStackTrace();
        }
    }
}
