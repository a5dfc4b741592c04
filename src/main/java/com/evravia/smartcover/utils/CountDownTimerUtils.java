/*
 * Runs a countdown on a send-code button. Each tick disables the button and shows the whole
 * seconds left; finishing restores the label and enables it again.
 */
package com.evravia.smartcover.utils;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * 倒计时计时器
 */
public class CountDownTimerUtils extends CountDownTimer {
	private Button mbtnSend;
	public CountDownTimerUtils(Button btnsend,long millisInFuture, long countDownInterval) {
		super(millisInFuture,countDownInterval);
		mbtnSend=btnsend;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		mbtnSend.setEnabled(false);
		// Integer division truncates, so 59,999 ms shows as 59秒.
		mbtnSend.setText(millisUntilFinished / 1000 + "秒");
	}

	@Override
	public void onFinish() {
		mbtnSend.setText("发送验证码");
		mbtnSend.setEnabled(true);
	}
}
