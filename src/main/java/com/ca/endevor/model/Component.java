/*
 * Names a component used by an element: an element location and name held through BaseElement,
 * plus a dataset name, a member and an integer component type.
 */
package com.ca.endevor.model;

import com.ca.endevor.model.entities.BaseElement;

/**
 * A component of an element: an element or a dataset member.
 */
public class Component extends BaseElement {
  private Integer componentType;
  private String member;
  private String dsn;

  public Component(Integer componentType, String environment, String system, String subsystem,
      String type, String elementName, String member, String dsn) {
    super(environment, system, subsystem, type, elementName);
    this.componentType = componentType;
    this.member = member;
    this.dsn = dsn;
  }

  public Integer getComponentType() {
    return componentType;
  }

  /**
   * Same value as getName, since the constructor stores elementName as BaseElement's name.
   */
  public String getElementName() {
    return getName();
  }

  public String getMember() {
    return member;
  }

  public String getDsn() {
    return dsn;
  }
}
