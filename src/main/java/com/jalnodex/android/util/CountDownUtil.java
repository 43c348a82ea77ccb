/*
 * Runs Android CountDownTimers that tick once per second. startCountDownOnView cancels any timer
 * stored as the TextView's tag, then starts a new timer. Each tick writes a day, hour, minute and
 * second countdown into the view, and the new timer is kept in both the view's tag and a static
 * field that cancelTimer can stop. startCountDown returns its own timer, which logs the remaining
 * time each tick and calls the listener when done.
 */
package com.jalnodex.android.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.TextView;

public class CountDownUtil {
  public static final int TICK_INTERVAL_MS = 1000;
  /**
   * Holds the timer most recently started by startCountDownOnView. startCountDown does not touch
   * it.
   */
  private static CountDownTimer timer;

  public static void cancelTimer(){
    if(timer !=null){
      timer.cancel();
      timer = null;
    }

  }

  public interface CountDownFinishListener {
    void onFinish();
  }

  /**
   * The text is updated on a tick only when timerPosition is 1. The view is disabled while ticking
   * and re-enabled on finish, when the listener runs first and the zero text is written only if
   * context is non-null.
   */
  public static void startCountDownOnView(final Context context, TextView textView,final int timerPosition,
      long timeOut, final CountDownFinishListener listener) {
    Object tag = textView.getTag();
    if (tag != null) {
      if (tag instanceof CountDownTimer) {
        CountDownTimer oldCountDownTimer = (CountDownTimer) tag;
        oldCountDownTimer.cancel();
      }
    }
     timer = new CountDownTimer(timeOut, TICK_INTERVAL_MS) {
      @Override public void onFinish() {
        if (listener != null) {
          listener.onFinish();
        }
        textView.setEnabled(true);
        if (context != null) {
          textView.setText(String.format("*距离下次减产还差：00天00时00分00秒"));
        }
      }

      @Override public void onTick(long millisUntilFinished) {
        String dayText =null;
        String hourText = null;
        String minuteText =null;
        String secondText =null;
        // The remaining milliseconds are split into whole units. For example, 90061000 ms is 90061
        // s, which gives days 1, hour 25 − 24 = 1, minute 1501 − 1440 − 60 = 1, and second
        // (90061000 − 86400000 − 3600000 − 60000) / 1000 = 1.
        long time = millisUntilFinished / 1000;
        long days = time / (24 * 60 * 60);
        long hour = time / (60 * 60) - days * 24;
        long minute = time / 60 - days * 24 * 60 - hour * 60;
        long second = (millisUntilFinished - (days * 24 * 60 * 60 * 1000) - hour * 60 * 60 * 1000
            - minute * 60 * 1000) / 1000;
        // 将计算出的时、分、秒显示到对应的TextView上
        if (days < 10) {
          // Values under 10 get a leading zero. Larger values, such as 123 days, are printed as
          // they are.
          dayText = "0" + days;
        }else{
          dayText = days+"";
        }
        if (hour < 10) {
          hourText = "0" + hour;
        }else{
          hourText = hour+"";
        }
        if (minute < 10) {
          minuteText = "0" + minute;
        }else{
          minuteText = minute+"";
        }
        if (second < 10) {
          secondText = "0" + second;
        }else{
          secondText = second+"";
        }
        textView.setEnabled(false);
        if (timerPosition == 1) {
          textView.setText(String.format("*距离下次减产还差：%s天%s时%s分%s秒",dayText,hourText,minuteText,secondText));
        }
      }
    };
    timer.start();
    // Storing the timer as the view's tag lets a later call on the same view cancel it.
    textView.setTag(timer);
  }

  public static CountDownTimer startCountDown(Context context, long duration,
      final CountDownFinishListener listener) {
    CountDownTimer timer = new CountDownTimer(duration, TICK_INTERVAL_MS) {
      @Override
      public void onTick(long millisUntilFinished) {
        Log.d("dddd", "onTick: "+millisUntilFinished);
        // 计算出剩余的时、分、秒
        long seconds = millisUntilFinished / 1000;
        // Hours are not capped at 24. For example, 3725000 ms is 3725 s, which gives hour 1,
        // minute 62 − 60 = 2, and second 3725 − 3600 − 120 = 5.
        long hour = seconds / 3600;
        long minute = seconds / 60 - hour * 60;
        long second = seconds - hour * 3600 - minute * 60;

        Log.d("dddd", "hour = "+hour+", minute = "+minute+", seconds = "+second);

        String hourStr = (hour < 10) ? "0" + hour : String.valueOf(hour);
        String minuteStr = (minute < 10) ? "0" + minute : String.valueOf(minute);
        String secondStr = (second < 10) ? "0" + second : String.valueOf(second);
      }

      @Override
      public void onFinish() {
        if (listener != null) {
          listener.onFinish();
        }
      }
    };
    timer.start();
    return timer;
  }

}
