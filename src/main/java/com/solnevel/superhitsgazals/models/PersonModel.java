/*
 * Holds one person's name and numeric image id; PersonAdapter looks up the drawable named "a"
 * followed by that id.
 */
package com.solnevel.superhitsgazals.models;

public class PersonModel {

    private int personImageId;
    private String personName;

    //setter
    public void setPersonImageId(int personImageId) {
        this.personImageId = personImageId;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    //getter
    public int getPersonImageId() {
        return personImageId;
    }

    public String getPersonName() {
        return personName;
    }
}
