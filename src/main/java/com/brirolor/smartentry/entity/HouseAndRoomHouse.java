/*
 * Pairs one House with one RoomHouse, and both start null. Nothing checks that the room's H_ID
 * matches the house's ID, and toString nests each part's own toString or prints null.
 */
package com.brirolor.smartentry.entity;

public class HouseAndRoomHouse {

    private House house;

    private RoomHouse roomHouse;

    public House getHouse() {
        return house;
    }

    public void setHouse(House house) {
        this.house = house;
    }

    public RoomHouse getRoomHouse() {
        return roomHouse;
    }

    public void setRoomHouse(RoomHouse roomHouse) {
        this.roomHouse = roomHouse;
    }

    @Override
    public String toString() {
        return "HouseAndRoomHouse{" +
                "house=" + house +
                ", roomHouse=" + roomHouse +
                '}';
    }
}
