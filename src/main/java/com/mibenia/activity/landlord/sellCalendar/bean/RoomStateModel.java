/*
 * Pairs an int id with a name; the no-argument constructor leaves the id at 0 and the name null
 * until the setters are called.
 */
package com.mibenia.activity.landlord.sellCalendar.bean;

public class RoomStateModel {
    private int Id;
    private String Name;

    public RoomStateModel(int id, String name) {
        Id = id;
        Name = name;
    }

    public RoomStateModel(){}

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public int getId() {
        return this.Id;
    }

    public String getName() {
        return this.Name;
    }
}
