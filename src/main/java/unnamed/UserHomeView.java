package unnamed;

/** The mine tab as the screen of StudentDetailsPresenter: hears the student record that decides the verification badge. */
public interface UserHomeView extends StudentDetailsView {
}
