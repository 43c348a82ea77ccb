/*
 * Static Android UI helpers: a day/hour/minute countdown written into a TextView, density-based
 * conversions between dp, sp and px, screen size lookups, and margin and size setters. Several
 * helpers scale design values by the application's screen width divided by 360 (or 750), read
 * through PineappleApplication. The scroll helpers fade a fixed or given RGB color in over the
 * height of a view. The class keeps no state of its own.
 */
package com.jalnodex.android.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.apple.net.utils.LogUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalnodex.android.app.PineappleApplication;

public class UiUtils {

    /**
     * 倒计时
     */
    public static CountDownTimer startCountdown(final Context context,long time,final TextView textview,final String finishStr, OnFinishCallback onFinishCallback) {
        // The timer is started here and returned, so the caller must keep it to cancel it.
        // Otherwise it keeps writing to the TextView until it finishes.
        CountDownTimer timer =  new CountDownTimer(time, CountDownUtil.TICK_INTERVAL_MS) { //第一个参数为总时间，第二个为间隔时间
            @SuppressLint("NewApi")
            @Override
            public void onFinish() {
                textview.setText(finishStr);
                if (onFinishCallback != null) {
                    onFinishCallback.onFinish();
                }
            }

            @SuppressLint("NewApi")
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 90061000 ms gives sec 90061, min 1501, hour 25, day 1. The subtractions
                // then leave min 1 and hour 1, so the text reads 01天01小时01分钟. Seconds are dropped,
                // and a day count of 100 or more prints with three digits.
                long sec = millisUntilFinished/1000;
                long min = sec/60;
                long hour = min/60;
                int day = (int)(hour/24);
                min -= hour * 60;
                hour -= day * 24;
                // Each part is padded to two digits by hand: 5 becomes "05", while 12 is left as
                // it is.
                String hourText = hour < 10 ? "0" + hour : hour + "";
                String minText = min < 10 ? "0" + min : min + "";
                String remainingText = "活动结束倒计时"+(day < 10 ? "0" + day : day + "") + "天" + hourText + "小时" + minText + "分钟";
                    textview.setText(remainingText);
            }
        };
        timer.start();
        return timer;
    }




    public static int dpToPx(Context context, float dp) {
        int pixels = 0;
        if (null != context){
            float density = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75
            // gives 27.5 + 0.5, so 28. A null context returns 0.
            pixels = (int) (dp * density + 0.5f);
        }
        return pixels;
    }

    /**
     * 获取屏幕高度 // 返回像素
     */
    public static int getScreenHeight(Context context) {
        int screenHeight = 0;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // From API 17, getRealMetrics reports the full display including system bars. Older
        // versions fall back to getMetrics, which can report a smaller area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealMetrics(displayMetrics);
        } else {
            display.getMetrics(displayMetrics);
        }
        screenHeight = displayMetrics.heightPixels;

        return screenHeight;
    }

    /**
     * 按750宽度缩放
     */
    public static float scaleFor750Width(float dp) {
        // Uses the application's resources, not a passed context. The float division gives, for
        // example, 1080 / 750 × 100 = 144.
        float screenWidth = PineappleApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
        return (screenWidth / 750) * dp;
    }

    /**
     * 按360宽度缩放
     */
    public static float scaleFor360Width(float dp) {
        // On a 1080-pixel-wide screen the factor is 3, so 20 becomes 60.
        float screenWidth = PineappleApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
        return (screenWidth / 360) * dp;
    }

    /**
     * 获取屏幕（包含虚拟按键）高度 // 返回dp
     */
    public static float getScreenHeightDp(Activity context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Calls getRealMetrics with no version check, unlike getScreenHeight. The rounded int from
        // pxToDp is widened back to float, so 2340 px at density 3 returns 780.0.
        context.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        return UiUtils.pxToDp(context, displayMetrics.heightPixels);
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        int screenWidth = 0;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealMetrics(displayMetrics);
        } else {
            display.getMetrics(displayMetrics);
        }
        screenWidth = displayMetrics.widthPixels;
        return screenWidth;
    }


    /**
     * 获取屏幕宽度（dp）
     */
    public static float getScreenWidthDp(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        if (density <= 0) {
            density = 1;
        }
        // The 0.5 is added without truncating afterwards, so 1080 px at density 3 returns 360.5
        // rather than a whole number.
        return (context.getResources().getDisplayMetrics().widthPixels / density) + 0.5f;
    }


    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform's own status_bar_height dimension. getIdentifier returns 0 when it
        // is missing, and then the result stays 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0)
            result = context.getResources().getDimensionPixelSize(resourceId);
        return result;
    }

    /**
     * 禁用长按事件
     */
    public static void disableLongClick(BottomNavigationView bottomNavigationView, int... ids) {
        if (null != bottomNavigationView) {
            // Ids with no matching view are skipped. An empty id list, or a null navigation view,
            // changes nothing.
            for (int id : ids) {
                View view = bottomNavigationView.findViewById(id);
                if (null != view)
                    view.setOnLongClickListener(UiUtils::consumeLongClick);
            }
        }
    }

    /**
     * Returning true marks the long press as handled, so the item's default long-press behavior
     * does not run.
     */
    private static boolean consumeLongClick(View view) {
        return true;
    }

    /**
     * 身份证字段脱敏
     */
    public static String maskIdCard(String idCardNo) {
        // Strings shorter than 10 characters, and null, are returned as they are. A 10-character
        // value keeps all its characters, since 10 − 10 stars are added.
        if (idCardNo == null || idCardNo.length() < 10) {
            return idCardNo;
        }
        int count = idCardNo.length();
        String startS = idCardNo.substring(0, 6);
        String endS = idCardNo.substring(count - 4);
        StringBuilder builder = new StringBuilder(startS);
        // Keeps the first 6 and last 4 characters and stars the rest: an 18-character number
        // becomes 6 characters, 8 stars and 4 characters.
        for (int i = 0; i < count - 10; i++) {
            builder.append("*");
        }
        return builder.append(endS).toString();
    }

    /**
     * px转dp
     *
     * @param px 像素值
     * @return dp值
     */
    public static int pxToDp(Context context, float px) {
        float density = context.getResources().getDisplayMetrics().density;
        if (density <= 0) {
            density = 1;
        }
        // A density of zero or less is treated as 1 to avoid dividing by it. Rounding works as in
        // dpToPx: 45 px at density 2 gives 22.5 + 0.5, so 23.
        return (int) (px / density + 0.5f);
    }

    /**
     * px转sp
     *
     * @param px 像素值
     * @return sp值
     */
    public static int pxToSp(Context context, float px) {
        // scaledDensity includes the user's font size setting, so the same px value gives fewer sp
        // when larger text is chosen.
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (px / fontScale + 0.5f);
    }

    /**
     * Run after the countdown has written its finish text.
     */
    public interface OnFinishCallback {
        void onFinish();
    }

    /**
     * The arguments come in the order bottom, top, left, right. Each is a value on a 360-wide
     * design, scaled to this screen.
     */
    public static void setMargins(@NonNull final View view, final float marginBottom, final float  marginTop,
                                  final float marginLeft, final float marginRight) {
        double screenWidth = PineappleApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
        // Each margin is truncated after scaling, not rounded. On a 1080-pixel screen a 10.5
        // margin becomes 31, and on 1000 pixels a 10 margin becomes 27 (27.7 cut down).
        double scaledWidth = screenWidth / 360;
        int left = (int) (marginLeft * scaledWidth);
        int right = (int) (marginRight * scaledWidth);
        int top = (int) (marginTop * scaledWidth);
        int bottom = (int) (marginBottom * scaledWidth);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The class name is read before any type check, so the view must already have layout
        // params here.
        LogUtil.log("LayoutParams", layoutParams.getClass().getSimpleName());
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
            params.leftMargin = left;
            params.rightMargin = right;
            params.topMargin = top;
            params.bottomMargin = bottom;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
            params.leftMargin = left;
            params.rightMargin = right;
            params.topMargin = top;
            params.bottomMargin = bottom;
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutParams;
            params.leftMargin = left;
            params.rightMargin = right;
            params.topMargin = top;
            params.bottomMargin = bottom;
        } else if (layoutParams instanceof RecyclerView.LayoutParams){
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)layoutParams;
            params.leftMargin = left;
            params.rightMargin = right;
            params.topMargin = top;
            params.bottomMargin = bottom;
        }

        // Params of any other type are set back unchanged.
        view.setLayoutParams(layoutParams);

    }

    public static void setMinimumSize(@NonNull final View view, final int width, final int height) {
        double screenWidth = PineappleApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
        double scaledWidth = screenWidth / 360;
        int minWidth = 0;
        int minHeight = 0;
        // A width of 0 or less means only the height is scaled, and a height of 0 or less means
        // only the width. When both are 0 or less, nothing is set.
        if (width <= 0) {
            minHeight = (int) (height * scaledWidth);
        }
        if (height <= 0) {
            minWidth = (int) (width * scaledWidth);
        }
        if (width > 0 && height > 0) {
            minWidth = (int)(width * scaledWidth);
            minHeight = (int)(height * scaledWidth);
        }
        // The checks on the scaled results also skip negative values. For example, width 0 and
        // height −5 sets nothing.
        if (minWidth > 0) {
            view.setMinimumWidth(minWidth);
        }
        if (minHeight > 0) {
            view.setMinimumHeight(minHeight);
        }
    }

    /**
     * When the view has no layout params yet, the size is applied on the first later global
     * layout that finds them, and the listener is then removed. Values of 0 or less leave that
     * dimension unchanged, so MATCH_PARENT and WRAP_CONTENT cannot be set here.
     */
    public static void setLayoutSize(@NonNull final View view, final int width, final int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    if (layoutParams != null) {
                        // The listener is removed before setLayoutParams, whose new layout pass
                        // would otherwise fire it again. This makes the update happen only once.
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        if (width > 0) {
                            layoutParams.width = width;
                        }
                        if (height > 0) {
                            layoutParams.height = height;
                        }
                        view.setLayoutParams(layoutParams);
                    }
                }
            });
        } else {
            if (width > 0) {
                layoutParams.width = width;
            }
            if (height > 0) {
                layoutParams.height = height;
            }
            view.setLayoutParams(layoutParams);
        }
    }


    /**
     * Like setLayoutSize, but width and height are design values scaled by screen width / 360. On
     * a 1080-pixel screen, 50 × 20 becomes 150 × 60.
     */
    public static void setScaledLayoutSize(@NonNull final View view, final int width, final int height) {
        double screenWidth = PineappleApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
        double scaledWidth = screenWidth / 360;
        int minWidth = 0;
        int minHeight = 0;
        if (width <= 0) {
            minHeight = (int) (height * scaledWidth);
        }
        if (height <= 0) {
            minWidth = (int) (width * scaledWidth);
        }
        if (width > 0 && height > 0) {
            minWidth = (int)(width * scaledWidth);
            minHeight = (int)(height * scaledWidth);
        }
        // Copied into final locals because the anonymous listener can only capture effectively
        // final variables, and minWidth and minHeight are reassigned above.
        final int finalWidth = minWidth;
        final int finalHeight = minHeight;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    if (layoutParams != null) {
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // The check uses the unscaled argument, so a zero or negative width leaves
                        // the current width, including MATCH_PARENT or WRAP_CONTENT, as it is.
                        if (width > 0) {
                            layoutParams.width = finalWidth;
                        }
                        if (height > 0) {
                            layoutParams.height = finalHeight;
                        }
                        view.setLayoutParams(layoutParams);
                    }
                }
            });
        } else {
            if (width > 0) {
                layoutParams.width = finalWidth;
            }
            if (height > 0) {
                layoutParams.height = finalHeight;
            }
            view.setLayoutParams(layoutParams);
        }
    }

    public static int spToPx(Context context, int spValue) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        // Rounds to the nearest pixel: 14 sp at scaledDensity 3.3 gives 46.2 + 0.5, so 46.
        return (int) (spValue * scale + 0.5f);
    }

    public static void applyScrollAlpha(Context context, View layerTopEntrance, int alpha) {
        if (0 == alpha) {//未滑动时透明
            layerTopEntrance.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        } else {
            float height = layerTopEntrance.getHeight();
            // The alpha argument is used as a scroll offset in pixels and divided by the view's
            // height, capped at 1. With height 200, an offset of 50 gives 0.25 and alpha byte 63.
            // An unmeasured view of height 0 goes straight to full opacity.
            float alphaPercent = alpha < height ? alpha / height : 1.f;
            layerTopEntrance.setBackgroundColor(Color.argb((int)(alphaPercent * 255), 96, 153, 243));
        }
    }

    public static void applyScrollBackgroundColor(Context context, View layerTopEntrance, int[] endColor, int alpha) {
        if (0 == alpha) {//未滑动时透明
            layerTopEntrance.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        } else {
            float height = layerTopEntrance.getHeight();
            float alphaPercent = alpha < height ? alpha / height : 1.f;
            // endColor must hold at least three entries, read as red, green and blue.
            layerTopEntrance.setBackgroundColor(Color.argb((int)(alphaPercent * 255), endColor[0], endColor[1], endColor[2]));
        }
    }

    public static void applyScrollTextColor(Context context, TextView textView, int[] endColor, int alpha) {
        if (0 == alpha) {//未滑动时透明
            textView.setTextColor(ContextCompat.getColor(context, android.R.color.transparent));
        } else {
            // The fade distance is the TextView's own height, not the height of a header.
            float height = textView.getHeight();
            float alphaPercent = alpha < height ? alpha / height : 1.f;
            textView.setTextColor(Color.argb((int)(alphaPercent * 255), endColor[0], endColor[1], endColor[2]));
        }
    }
}
