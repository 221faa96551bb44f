/*
 * Base for the plug-in's menu actions, enabled only while at least one project is registered with
 * ProjectController.
 */
package com.ca.endevor.ui.actions;

import com.ca.endevor.core.utils.CAException;
import com.ca.endevor.model.ProjectController;

import org.eclipse.ui.IActionDelegate;

/**
 * The base of the plug-in's menu actions.
 */
public abstract class AbstractActionDelegate implements IActionDelegate {

  public boolean isEnabled() throws CAException {
    return ProjectController.getInstance().getFirstProject() != null;
  }
}
