package unnamed;

import java.util.List;
import java.util.Map;

/**
 * This implementation can detect and decode Aztec codes in an image.
 *
 */
public final class AztecReader implements CodeReader {

    /**
     * Locates and decodes an Aztec code in an image.
     *
     * @return the decoded result
     */
    @Override
    public ScanResult decode(BinaryImage image, Map<DecodeHint, ?> hints)
            throws CodeNotFoundException, CodeFormatException {
        AztecDetection detectorResult = null;
        CodeNotFoundException notFoundException = null;
        CodeFormatException formatException = null;
        DecodedData decoderResult = null;
        AztecDetector detector = new AztecDetector(image.getMatrix());
        CodePoint[] points = null;
        try {
            detectorResult = detector.detect(false);
            points = detectorResult.getPoints();
            decoderResult = new AztecDecoder().decode(detectorResult);
        } catch (CodeNotFoundException e) {
            notFoundException = e;
        } catch (CodeFormatException e) {
            formatException = e;
        }
        if (decoderResult == null) {
            try {
                detectorResult = detector.detect(true);
                points = detectorResult.getPoints();
                decoderResult = new AztecDecoder().decode(detectorResult);
            } catch (CodeNotFoundException | CodeFormatException e) {
                if (notFoundException != null) {
                    throw notFoundException;
                }
                if (formatException != null) {
                    throw formatException;
                }
                throw e;
            }
        }
        if (hints != null) {
            PointCallback rpcb = (PointCallback) hints.get(DecodeHint.NEED_RESULT_POINT_CALLBACK);
            if (rpcb != null) {
                for (CodePoint point : points) {
                    rpcb.foundPoint(point);
                }
            }
        }
        ScanResult result = new ScanResult(decoderResult.getText(),
                decoderResult.getRawBytes(),
                decoderResult.getNumBits(),
                points,
                CodeFormat.AZTEC,
                System.currentTimeMillis());
        List<byte[]> byteSegments = decoderResult.getByteSegments();
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataKey.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.getEcLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataKey.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    @Override
    public void reset() {
        // do nothing
    }

}
