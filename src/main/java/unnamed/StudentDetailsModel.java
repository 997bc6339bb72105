package unnamed;

/** The student requests: the form of StudentIdentificationModel and the signed-in user's student record. */
public interface StudentDetailsModel extends StudentIdentificationModel {
    Connection loadStudentDetails(String token);
}
