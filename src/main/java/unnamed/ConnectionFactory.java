package unnamed;

public interface ConnectionFactory {
   Connection openConnection(String source, String target, int mode);
}
