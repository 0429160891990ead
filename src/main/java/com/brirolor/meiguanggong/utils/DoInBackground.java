/*
 * Lazily created singleton that wraps a fixed pool of five threads for running Runnables off the
 * caller's thread.
 */
package com.brirolor.meiguanggong.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 开启线程池进行一些耗时操作
 */
public class DoInBackground {
	private static DoInBackground doInBackground = null;
	private int threadNum = 5;// 拥有5个线程的线程池
	/**
	 * While five tasks are running, further submissions wait in the pool's queue.
	 */
	private ExecutorService executorService = Executors
			.newFixedThreadPool(threadNum);

	private DoInBackground() {
	}

	public static DoInBackground getInstance() {
		if (doInBackground == null) {
			doInBackground = new DoInBackground();
		}
		return doInBackground;
	}

	/**
	 * 开启一个线程
	 * 
	 * @param run
	 *            Runnable域
	 */
	public void doRunnable(Runnable run) {
		executorService.execute(run);
	}

	/**
	 * 关闭线程池
	 */
	public void stopThreadPool() {
		// Interrupts running tasks. The singleton keeps this shut-down pool, so later doRunnable
		// calls are rejected by the executor.
		executorService.shutdownNow();
	}
}
