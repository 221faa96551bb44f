/*
 * Process-wide singleton that schedules an Eclipse job and blocks the calling thread until the job
 * is done.
 */
package com.ca.endevor.jobs;

import org.eclipse.core.runtime.jobs.Job;

/**
 * Runs the plug-in's jobs.
 */
public final class EndevorPluginJobManager {
  private static final EndevorPluginJobManager INSTANCE = new EndevorPluginJobManager();

  public static EndevorPluginJobManager getInstance() {
    return INSTANCE;
  }

  public void scheduleBlocking(Job job) {
    job.schedule();
    try {
      job.join();
    } catch (InterruptedException e) {
      // An interrupted wait returns at once, possibly before the job ends, with the interrupt flag
      // set again for callers to see.
      Thread.currentThread().interrupt();
    }
  }
}
