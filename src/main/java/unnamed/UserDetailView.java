package unnamed;

/** A screen that shows the signed-in user's details (settings, my data, the mine tab). */
public interface UserDetailView extends UserInfoView {
}
