/*
 * Request body that carries one alarm id as a string, with a getter and a setter.
 */
package com.evravia.smartcover.entity;

/**
 * alarm的id查询信息
 */

public class GetOneAlarmRequest {
    String id ;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
