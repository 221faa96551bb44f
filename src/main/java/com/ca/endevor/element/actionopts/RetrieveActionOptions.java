/*
 * Holds the choices for a RETRIEVE request and renders them as its OPTIONS clause.
 */
package com.ca.endevor.element.actionopts;

/**
 * The options of a retrieve.
 */
public class RetrieveActionOptions {
  private String ccid;
  private String comment;
  private boolean noSignout;
  private boolean search;

  public void setCcid(String ccid) {
    this.ccid = ccid;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }

  public void setNoSignout(boolean noSignout) {
    this.noSignout = noSignout;
  }

  public void setSearch(boolean search) {
    this.search = search;
  }

  /**
   * CCID C1, comment x and noSignout give OPTIONS CCID 'C1' COMMENT 'x' NO SIGNOUT; an unset ccid
   * or comment prints as null between the quotes.
   */
  public String toSCL() {
    return "OPTIONS CCID '" + ccid + "' COMMENT '" + comment + "'"
        + (noSignout ? " NO SIGNOUT" : "") + (search ? " SEARCH" : "");
  }
}
