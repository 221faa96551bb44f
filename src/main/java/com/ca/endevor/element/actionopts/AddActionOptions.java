/*
 * Describes where an added element comes from and renders the element name and FROM clause of an
 * ADD ELEMENT statement, for a USS file, one dataset member or a whole dataset.
 */
package com.ca.endevor.element.actionopts;

/**
 * Where an added element comes from.
 */
public class AddActionOptions {
  private String fromUSSPath;
  private String fromUSSFile;
  private String fromDSN;
  private String fromMember;

  public void setFromUSSPath(String fromUSSPath) {
    this.fromUSSPath = fromUSSPath;
  }

  public void setFromUSSFile(String fromUSSFile) {
    this.fromUSSFile = fromUSSFile;
  }

  public void setFromDSN(String fromDSN) {
    this.fromDSN = fromDSN;
  }

  public void setFromMember(String fromMember) {
    this.fromMember = fromMember;
  }

  /**
   * A USS file wins over a member if both are set; with neither, the name '*' takes the whole
   * dataset, so DSN USER.LIB alone gives '*' FROM DSNAME 'USER.LIB'.
   */
  public String toSCL() {
    if (fromUSSFile != null)
      return "'" + fromUSSFile + "' FROM PATH '" + fromUSSPath + "' USSFILE '" + fromUSSFile + "'";
    if (fromMember != null)
      return "'" + fromMember + "' FROM DSNAME '" + fromDSN + "' MEMBER '" + fromMember + "'";
    return "'*' FROM DSNAME '" + fromDSN + "'";
  }
}
