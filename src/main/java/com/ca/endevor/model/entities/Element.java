/*
 * An element with its location and name plus the components it references, kept and returned as
 * the same list object that was passed in.
 */
package com.ca.endevor.model.entities;

import com.ca.endevor.model.Component;

import java.util.List;

/**
 * An element with its components.
 */
public class Element extends BaseElement {
  private List<Component> components;

  public Element(String environment, String system, String subsystem, String type, String name,
      List<Component> components) {
    super(environment, system, subsystem, type, name);
    this.components = components;
  }

  public List<Component> getComponents() {
    return components;
  }
}
