package unnamed;

public interface ChannelFactory {
   Connection openChannel(String source);

   Connection openChannelWithParams(String source, int offset, String target, int mode, int flags);
}
