package com.garratix.manghe.util;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

/**
 * TaskListener 代理类
 */
public final class ApkDownloadUtil$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private ApkDownloadUtil obj;

  @Override
  public void onTaskRunning(DownloadTask task) {
    obj.running(task);
  }

  @Override
  public void onTaskFail(DownloadTask task, Exception e) {
    obj.taskFail(task);
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    obj.taskComplete(task);
  }

  @Override
  public void setListener(Object obj) {
    this.obj = (ApkDownloadUtil) obj;
  }
}
