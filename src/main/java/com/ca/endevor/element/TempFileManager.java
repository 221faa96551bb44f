/*
 * Process-wide singleton of two lookup tables: a workspace file's element, keyed by an integer
 * kind and the file's full path, and the workspace file kept for each component.
 */
package com.ca.endevor.element;

import com.ca.endevor.model.Component;
import com.ca.endevor.model.entities.BaseElement;

import java.util.*;

import org.eclipse.core.resources.IFile;

/**
 * The elements of opened files, and the component files.
 */
public final class TempFileManager {
  private static final TempFileManager INSTANCE = new TempFileManager();

  private Map<String, BaseElement> elements = new HashMap<>();
  private Map<Component, IFile> components = new HashMap<>();

  public static TempFileManager getInstance() {
    return INSTANCE;
  }

  public void addElement(int kind, IFile file, BaseElement element) {
    // Kind 1 and path /SAMPLE/PROG.cbl give the key "1:/SAMPLE/PROG.cbl", so one file can hold a
    // different element per kind, and re-adding a key replaces its element.
    elements.put(kind + ":" + file.getFullPath(), element);
  }

  public BaseElement getElement(int kind, IFile file) {
    return elements.get(kind + ":" + file.getFullPath());
  }

  public void addComponent(IFile file, Component component) {
    // Component does not override equals or hashCode, so findComponent only finds the very object
    // that was added.
    components.put(component, file);
  }

  public IFile findComponent(Component component) {
    return components.get(component);
  }
}
