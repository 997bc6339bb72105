package unnamed;

public interface NewsDetailsModel {
    Connection requestNewsDetails(String token, String id, int type);
}
