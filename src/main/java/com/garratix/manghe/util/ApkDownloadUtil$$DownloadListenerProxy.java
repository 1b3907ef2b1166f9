/*
 * Forwards Aria's running, failure and completion callbacks for download tasks to the
 * ApkDownloadUtil given through setListener. The failure exception is not passed on.
 */
package com.garratix.manghe.util;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

/**
 * TaskListener 代理类
 */
public final class ApkDownloadUtil$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private ApkDownloadUtil target;

  @Override
  public void onTaskRunning(DownloadTask task) {
    target.running(task);
  }

  @Override
  public void onTaskFail(DownloadTask task, Exception e) {
    target.taskFail(task);
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    target.taskComplete(task);
  }

  @Override
  public void setListener(Object obj) {
    // The object passed in must be an ApkDownloadUtil, or the cast throws.
    target = (ApkDownloadUtil) obj;
  }
}
