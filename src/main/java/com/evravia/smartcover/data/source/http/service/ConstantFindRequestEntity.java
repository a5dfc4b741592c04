/*
 * Request body holding one dictCol string, read and written through a plain getter and setter.
 */
package com.evravia.smartcover.data.source.http.service;

public class ConstantFindRequestEntity {

    String dictCol;

    public String getDictCol() {
        return dictCol;
    }

    public void setDictCol(String dictCol) {
        this.dictCol = dictCol;
    }
}
