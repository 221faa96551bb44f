/*
 * Submit job whose SCL reads RETRIEVE ELEMENT 'name' FROM the element's location clause TO
 * LOCALFILE followed by the options, so the element's text comes back as the reply body, exposed
 * by getStream.
 */
package com.ca.endevor.jobs.elements;

import com.ca.endevor.element.actionopts.RetrieveActionOptions;
import com.ca.endevor.jobs.SubmitSCLJob;
import com.ca.endevor.model.entities.BaseElement;

import java.io.InputStream;

/**
 * Retrieves an element's text.
 */
public class RetrieveElementJob extends SubmitSCLJob<InputStream> {

  public RetrieveElementJob(String connection, BaseElement element,
      RetrieveActionOptions options) {
    super(connection, "RETRIEVE ELEMENT '" + element.getName() + "' FROM "
        + element.getLocationSCL() + " TO LOCALFILE " + options.toSCL() + " .", "E", null,
        InputStream.class);
  }

  public InputStream getStream() {
    // Null until the job has run successfully.
    return getOutput();
  }
}
