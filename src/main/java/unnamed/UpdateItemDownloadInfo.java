/*
 * Database-mapped record for table update_item_download_info whose annotated fields map to
 * columns; the no-argument constructor gives an empty adcode and zeroes every number.
 */
package unnamed;

@DbTable(name = "update_item_download_info")
public class UpdateItemDownloadInfo {
    @DbColumn(type = 6, name = "mAdcode")
    public String adcode;

    @DbColumn(type = 5, name = "fileLength")
    public long fileLength;

    @DbColumn(type = 2, name = "splitter")
    public int splitter;

    @DbColumn(type = 5, name = "startPos")
    public long startPos;

    @DbColumn(type = 5, name = "endPos")
    public long endPos;

    public UpdateItemDownloadInfo() {
        this.adcode = "";
        this.fileLength = 0L;
        this.splitter = 0;
        this.startPos = 0L;
        this.endPos = 0L;
    }

    /**
     * Builds a where clause on column mAdcode, quoting the value exactly as given: adcode 110000
     * yields mAdcode='110000'.
     */
    public static String buildAdcodeWhere(String adcode) {
        return "mAdcode='" + adcode + "'";
    }

    public UpdateItemDownloadInfo(String adcode, long fileLength, int splitter, long startPos, long endPos) {
        this.adcode = adcode;
        this.fileLength = fileLength;
        this.splitter = splitter;
        this.startPos = startPos;
        this.endPos = endPos;
    }
}
