package unnamed;

/** Hands in the student identification form (member/studentIdentification). */
public interface StudentIdentificationModel {
    Connection submitUser(String token, String json);
}
