/*
 * Menu action that adds RSE-selected USS files and z/OS datasets or members to Endevor.
 * selectionChanged stores the structured selection and updates enablement; run later walks that
 * stored selection, so it depends on selectionChanged having run first. Each USS file or MVS
 * resource becomes one AddActionOptions; other object types are skipped. The collected options go
 * together to one CreateElement, started with runAsJob.
 */
package com.ca.endevor.dez.rse;

import com.ca.endevor.core.utils.CAException;
import com.ca.endevor.element.CreateElement;
import com.ca.endevor.element.actionopts.AddActionOptions;
import com.ca.endevor.ui.UIPlugin;
import com.ca.endevor.ui.actions.AbstractActionDelegate;
import com.ibm.ftt.resources.zos.model.MVSFileResource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.rse.subsystems.files.core.subsystems.IRemoteFile;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

public class AddToEndevorFromRSEAction extends AbstractActionDelegate {
  
  /*
  * the logging mechanism
  */
  private static final Logger LOGGER = Logger.getLogger(AddToEndevorFromRSEAction.class);
  
  /**
   * Last structured selection from selectionChanged; null until one arrives.
   */
  protected IStructuredSelection m_selection;

  /**
   * Delegate method called when the menu is selected.
   * 
   * @param action The context of this particular action.
   */
  @Override
  public final void run(IAction action) {
    if (LOGGER.isDebugEnabled()) {
      LOGGER.debug("run(IAction) - start"); //$NON-NLS-1$
    }

    final IWorkbench workbench = PlatformUI.getWorkbench();
    final IWorkbenchWindow activeWindow = workbench.getActiveWorkbenchWindow();
    
    // Without an active workbench window nothing is added.
    if (activeWindow == null) {
      if (LOGGER.isDebugEnabled()) {
        LOGGER.debug("run(IAction action=" + action + ") - end"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      }
      return;
    }

    Iterator<?> selections = m_selection.iterator();
    List<AddActionOptions> optionList = new ArrayList<AddActionOptions>();
    
    while (selections.hasNext()) {
      // Each item gets fresh options; unmatched types simply leave them unused.
      AddActionOptions addOptions = new AddActionOptions();
      Object file = selections.next();
      
      // uss files
      if (file instanceof IRemoteFile) {
        IRemoteFile ussFile = (IRemoteFile) file;
        // USS source is given as the parent directory path plus the file name.
        addOptions.setFromUSSPath(ussFile.getParentPath());
        addOptions.setFromUSSFile(ussFile.getName());
        optionList.add(addOptions);
      }
      
      // zos files
      if (file instanceof MVSFileResource) {
        MVSFileResource zosFile = (MVSFileResource) file;
        MVSFileResource zosParent = zosFile.getParentRemoteFile();
        // For a member the dataset comes from the parent resource.
        if (zosFile.isFile()) {
          String memberName = zosFile.getNameWithExt();
          String memberExt = zosFile.getFileExtension();
          if (memberExt != null && !memberExt.isEmpty()) {
            int index = memberName.lastIndexOf(memberExt);
            // Cuts before the extension and its dot: "PAYROLL.cbl" with extension "cbl" gives
            // index 8 and substring(0, 7), i.e. "PAYROLL".
            memberName = memberName.substring(0, index-1);
          }
          addOptions.setFromDSN(zosParent.getName());
          addOptions.setFromMember(memberName);
        }
        else {
          // A dataset rather than a member is added by DSN alone, with no member set.
          addOptions.setFromDSN(zosFile.getName());
        }
        optionList.add(addOptions);
      }
    }

    // No job is started when the selection held no USS or z/OS items.
    if (!optionList.isEmpty()) {
      CreateElement createElement = new CreateElement(optionList, null);
      createElement.runAsJob();
    }
    
    if (LOGGER.isDebugEnabled()) {
      LOGGER.debug("run(IAction action=" + action + ") - end"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }

  }

  @Override
  public final void selectionChanged(final IAction action, final ISelection selection) {
    if (LOGGER.isDebugEnabled()) {
      LOGGER.debug("selectionChanged(IAction, ISelection) - start"); //$NON-NLS-1$
    }

    // A non-structured selection leaves the stored selection and enablement unchanged.
    if (selection instanceof IStructuredSelection) {
      m_selection = (IStructuredSelection) selection;

      if (action != null) {
        try {
          // Stays enabled only if already enabled and isEnabled() agrees; a CAException disables
          // the action and logs its status.
          action.setEnabled(action.isEnabled() && isEnabled());
        } catch (CAException e) {
          LOGGER.error("selectionChanged(IAction, ISelection)", e); //$NON-NLS-1$
          action.setEnabled(false);
          UIPlugin.log(e.getStatus());
        }
      }
    }
    if (LOGGER.isDebugEnabled()) {
      LOGGER.debug("selectionChanged(IAction action=" + action + ", ISelection selection=" //$NON-NLS-1$ //$NON-NLS-2$
          + selection + ") - end"); //$NON-NLS-1$
    }
  }
}
