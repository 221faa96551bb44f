/*
 * An element's name and four-part location, which it renders as the location clause of SCL
 * statements.
 */
package com.ca.endevor.model.entities;

/**
 * An element's location and name.
 */
public class BaseElement {
  private String environment;
  private String system;
  private String subsystem;
  private String type;
  private String name;

  public BaseElement(String environment, String system, String subsystem, String type,
      String name) {
    this.environment = environment;
    this.system = system;
    this.subsystem = subsystem;
    this.type = type;
    this.name = name;
  }

  public String getName() {
    return name;
  }

  /**
   * DEV, SYS, SUB and COBOL give ENVIRONMENT 'DEV' SYSTEM 'SYS' SUBSYSTEM 'SUB' TYPE 'COBOL'; the
   * name is left out and a null part prints as null.
   */
  public String getLocationSCL() {
    return "ENVIRONMENT '" + environment + "' SYSTEM '" + system + "' SUBSYSTEM '" + subsystem
        + "' TYPE '" + type + "'";
  }
}
