/*
 * Process-wide registry of projects by name in insertion order, whose first entry serves as the
 * default project.
 */
package com.ca.endevor.model;

import java.util.*;

/**
 * The connected projects, by name.
 */
public final class ProjectController {
  private static final ProjectController INSTANCE = new ProjectController();

  private Map<String, Project> projects = new LinkedHashMap<>();

  public static ProjectController getInstance() {
    return INSTANCE;
  }

  public void addProject(Project project) {
    // Re-adding a name replaces the project but keeps that name's first position in the order.
    projects.put(project.getName(), project);
  }

  public Project getProject(String name) {
    return projects.get(name);
  }

  public boolean contains(String name) {
    return projects.containsKey(name);
  }

  public Project getFirstProject() {
    // Null when no project has been added.
    return projects.isEmpty() ? null : projects.values().iterator().next();
  }
}
