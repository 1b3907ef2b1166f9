/*
 * Forwards Aria download-task callbacks to an ImageDownloadUtil instance: setListener stores that
 * instance as the target, and the failure and completion events call its package-private taskFail
 * and taskComplete handlers.
 */
package com.garratix.manghe.util;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class ImageDownloadUtil$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private ImageDownloadUtil target;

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
    target = (ImageDownloadUtil) obj;
  }
}
