/*
 * Holds one choice of a pop-up: an id, a display name and an action name, all fixed by the
 * constructor and read back through getters, with no setters to change them.
 */
package com.evravia.smartcover.entity;

/**
 * 弹框的选项
 */

public class MutiAlertVo {
    private String id;
    private String name;
    private String actionName;
    private int index;

    public MutiAlertVo(String id, String name, String actionName) {
        this.id = id;
        this.name = name;
        this.actionName = actionName;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getActionName() {
        return actionName;
    }

    public int getIndex() {
        return index;
    }
}
