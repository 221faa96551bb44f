/*
 * Builds one SCL request with an ADD ELEMENT statement per option, each aimed at the project's
 * location with the project's CCID and description as options, and schedules it as one background
 * job without waiting for it.
 */
package com.ca.endevor.element;

import com.ca.endevor.element.actionopts.AddActionOptions;
import com.ca.endevor.jobs.SubmitSCLJob;
import com.ca.endevor.model.*;

import java.io.InputStream;
import java.util.List;

/**
 * Adds elements to a project's location in one job.
 */
public class CreateElement {
  private List<AddActionOptions> optionList;
  private Project project;

  public CreateElement(List<AddActionOptions> optionList, Project project) {
    this.optionList = optionList;
    // A null project falls back to the first one registered with ProjectController.
    this.project = project != null ? project : ProjectController.getInstance().getFirstProject();
  }

  public void runAsJob() {
    String scl = "";
    for (AddActionOptions options : optionList)
      scl += "ADD ELEMENT " + options.toSCL() + " TO " + project.getLocation().getLocationSCL()
          + " OPTIONS CCID '" + project.getCCID() + "' COMMENT '" + project.getDescription()
          + "' .\n";
    new SubmitSCLJob<InputStream>(project.getConnectionObject(), scl, "E", null,
        InputStream.class).schedule();
  }
}
