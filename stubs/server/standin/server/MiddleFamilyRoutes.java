package standin.server;

/**
 * The middle app version's family calls (its client sends them unencrypted): add a member to a
 * room, look a resident up by mobile, remove a member. They answer as the current version's
 * room-house routes do, from the store's users and their rooms.
 */
public class MiddleFamilyRoutes {
    private final RoomSettingRoutes roomSetting;

    public MiddleFamilyRoutes(Store store, HouseRoutes house) {
        this.roomSetting = new RoomSettingRoutes(store, house);
    }

    public void register(Router router) {
        router.on("POST", "/middle/roomHouse/add", roomSetting::addMember)
                .on("GET", "/middle/roomHouse/query/{mobile}", r -> roomSetting.member(r.pathParams.get("mobile")))
                .on("DELETE", "/middle/roomHouse/{csId}/{rId}/{hId}", roomSetting::removeMember);
    }
}
