/*
 * Holds a connected project's settings: its name, the URL that SCL requests are posted to, the
 * CCID and description sent as action options, and a BaseElement whose location clause says where
 * added elements go.
 */
package com.ca.endevor.model;

import com.ca.endevor.model.entities.BaseElement;

/**
 * An Eclipse project connected to the SCM.
 */
public class Project {
  private String name;
  /**
   * CreateElement passes it to SubmitSCLJob, which opens it as a URL.
   */
  private String connectionObject;
  private String ccid;
  private String description;
  private BaseElement location;

  public Project(String name, String connectionObject, String ccid, String description,
      BaseElement location) {
    this.name = name;
    this.connectionObject = connectionObject;
    this.ccid = ccid;
    this.description = description;
    this.location = location;
  }

  public String getName() {
    return name;
  }

  public String getConnectionObject() {
    return connectionObject;
  }

  public String getCCID() {
    return ccid;
  }

  public String getDescription() {
    return description;
  }

  public BaseElement getLocation() {
    return location;
  }
}
