/*
 * Decodes the module layout of a Data Matrix symbol held in a ZXing BitMatrix into its codeword
 * bytes. The constructor checks the height, looks up the Version from the matrix dimensions,
 * removes the one-module border around every data region into dataMatrix, and allocates an empty
 * markMatrix of the same size. readCodewords then walks dataMatrix in alternating diagonal sweeps,
 * reading eight-module shapes through readUtahShape or, at four special positions, through the
 * readCorner methods. Every module goes through readModule, which wraps negative coordinates and
 * records the module in markMatrix so that later sweeps skip codewords already taken. The number
 * of bytes read must equal the version's total codewords, or a FormatException is raised.
 */
package unnamed;

import com.google.zxing.FormatException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.decoder.Version;

/**
 * 从符号的位矩阵中提取数据区，并按放置顺序读取码字。
 */
public final class BitMatrixParser {

    /**
     * Holds data modules only, with the region borders removed. Its rows and columns are the
     * region count times the region size, as built by extractDataMatrix.
     */
    public final BitMatrix dataMatrix;
    /**
     * Has the same size as dataMatrix and starts empty. readModule sets a bit here for each module
     * it reads, and the normal sweep skips any position already set. It is never cleared, so a
     * second readCodewords call on the same parser still sees the marks left by the first.
     */
    public final BitMatrix markMatrix;
    /**
     * Looked up from the matrix height and width. It supplies the symbol size, the data region
     * size and the total codeword count that the other methods use.
     */
    public final Version version;

    /**
     * @param bitMatrix 符号的原始位矩阵，高度须为 8 到 144 之间的偶数
     */
    public BitMatrixParser(BitMatrix bitMatrix) throws FormatException {
        int dimension = bitMatrix.getHeight();
        // Rejects heights below 8, above 144 or odd; for example, 9 fails because 9 & 1 is 1. Only
        // the height is checked here, and the width is left to the version lookup.
        if (dimension < 8 || dimension > 144 || (dimension & 0x01) != 0) {
            throw FormatException.getFormatInstance();
        }

        // The version must be set first, because extractDataMatrix reads its symbol and region
        // sizes from this field.
        version = readVersion(bitMatrix);
        dataMatrix = extractDataMatrix(bitMatrix);
        // Matches the extracted data area rather than the raw symbol, because readModule indexes
        // both matrices with the same coordinates.
        markMatrix = new BitMatrix(dataMatrix.getWidth(), dataMatrix.getHeight());
    }

    /**
     * @return 由位矩阵尺寸得到的版本
     */
    public Version getVersion() {
        return version;
    }

    /**
     * 按位矩阵的高和宽查找版本。
     */
    public static Version readVersion(BitMatrix bitMatrix) throws FormatException {
        // Any FormatException from the dimension lookup passes to the caller, which is how the
        // constructor rejects sizes that have no version.
        return Version.getVersionForDimensions(bitMatrix.getHeight(), bitMatrix.getWidth());
    }

    /**
     * 去掉每个数据区四周一模块宽的边框，把所有数据区拼接成一个矩阵。
     *
     * @param bitMatrix 符号的原始位矩阵，高度须与版本一致
     * @return 只含数据模块的矩阵
     */
    public final BitMatrix extractDataMatrix(BitMatrix bitMatrix) {
        int symbolSizeRows = version.getSymbolSizeRows();
        int symbolSizeColumns = version.getSymbolSizeColumns();

        // Only the height is compared with the version here; the width is not checked.
        if (bitMatrix.getHeight() != symbolSizeRows) {
            throw new IllegalArgumentException("Dimension of bitMatrix must match the version size");
        }

        int dataRegionSizeRows = version.getDataRegionSizeRows();
        int dataRegionSizeColumns = version.getDataRegionSizeColumns();

        // Integer division counts the regions in each direction. In the source each region is
        // followed by a two-module border, so 32 rows with 14-row regions gives 32 / 14 = 2.
        int sizeInRegionsRows = symbolSizeRows / dataRegionSizeRows;
        int sizeInRegionsColumns = symbolSizeColumns / dataRegionSizeColumns;

        // The output keeps only the region interiors: in the case above, 2 × 14 = 28 rows.
        int sizeInMappingMatrixRows = sizeInRegionsRows * (dataRegionSizeRows);
        int sizeInMappingMatrixColumns = sizeInRegionsColumns * (dataRegionSizeColumns);

        BitMatrix dataMatrix = new BitMatrix(sizeInMappingMatrixColumns, sizeInMappingMatrixRows);
        for (int regionRowIndex = 0; regionRowIndex < sizeInRegionsRows; regionRowIndex++) {
            int regionRowOffset = regionRowIndex * dataRegionSizeRows;
            for (int regionColumnIndex = 0; regionColumnIndex < sizeInRegionsColumns; regionColumnIndex++) {
                int regionColumnOffset = regionColumnIndex * dataRegionSizeColumns;
                for (int i = 0; i < dataRegionSizeRows; i++) {
                    // Each region spans dataRegionSizeRows + 2 source rows, and its data starts
                    // one row in, past the top border. For region row 1 with 14-row regions, i = 0
                    // reads source row 1 × 16 + 1 = 17 and writes output row 14.
                    int readRowOffset = regionRowIndex * (dataRegionSizeRows + 2) + 1 + i;
                    int writeRowOffset = regionRowOffset + i;
                    for (int j = 0; j < dataRegionSizeColumns; j++) {
                        // Columns are skipped the same way, one border column on each side of
                        // every region.
                        int readColumnOffset = regionColumnIndex * (dataRegionSizeColumns + 2) + 1 + j;
                        // Only dark modules are copied, because the new matrix starts all clear.
                        // BitMatrix get and set take the column (x) before the row (y).
                        if (bitMatrix.get(readColumnOffset, readRowOffset)) {
                            int writeColumnOffset = regionColumnOffset + j;
                            dataMatrix.set(writeColumnOffset, writeRowOffset);
                        }
                    }
                }
            }
        }

        return dataMatrix;
    }

    /**
     * 按放置顺序读取数据矩阵中的全部码字。
     *
     * @return 读到的码字
     * @throws FormatException 读到的码字数与版本不符时
     */
    public byte[] readCodewords() throws FormatException {
        // The array is sized from the version, not from how many codewords the walk finds. The
        // count check after the loop catches any mismatch.
        byte[] result = new byte[version.getTotalCodewords()];
        // The walk starts at row 4, column 0 of the data area. Each step along a diagonal moves
        // two rows up and two columns right, or the reverse.
        int row = 4;
        int column = 0;

        int symbolSizeRows = dataMatrix.getHeight();
        int symbolSizeColumns = dataMatrix.getWidth();

        // Each corner codeword is read at most once. These flags stop a later pass through the
        // same position from reading it again.
        boolean corner1Read = false;
        boolean corner2Read = false;
        boolean corner3Read = false;
        boolean corner4Read = false;

        // Read all of the codewords
        int resultOffset = 0;
        do {
            // 检查四种特殊角落情况
            if ((row == symbolSizeRows) && (column == 0) && !corner1Read) {
                // Corner one fires when the walk has moved just past the bottom edge at column 0.
                // Afterwards the position takes one ordinary up-right step.
                result[resultOffset++] = (byte) readCornerOne(symbolSizeRows, symbolSizeColumns);
                row -= 2;
                column += 2;
                corner1Read = true;
            } else if ((row == symbolSizeRows - 2) && (column == 0) && ((symbolSizeColumns & 0x03) != 0) && !corner2Read) {
                // Corner two applies only when the column count is not a multiple of 4; for
                // example, 10 & 3 = 2. This keeps it apart from corner four at the same position,
                // which needs columns & 7 == 4 and therefore a multiple of 4.
                result[resultOffset++] = (byte) readCornerTwo(symbolSizeRows, symbolSizeColumns);
                row -= 2;
                column += 2;
                corner2Read = true;
            } else if ((row == symbolSizeRows + 4) && (column == 2) && ((symbolSizeColumns & 0x07) == 0) && !corner3Read) {
                // Corner three is reached four rows below the bottom at column 2, and only when
                // the column count is a multiple of 8; for example, 16 & 7 = 0.
                result[resultOffset++] = (byte) readCornerThree(symbolSizeRows, symbolSizeColumns);
                row -= 2;
                column += 2;
                corner3Read = true;
            } else if ((row == symbolSizeRows - 2) && (column == 0) && ((symbolSizeColumns & 0x07) == 4) && !corner4Read) {
                // Corner four needs columns & 7 == 4, as with 12 columns.
                result[resultOffset++] = (byte) readCornerFour(symbolSizeRows, symbolSizeColumns);
                row -= 2;
                column += 2;
                corner4Read = true;
            } else {
                // 开始正常阅读
                do {
                    // Positions outside the matrix are passed over but still advance the walk, so
                    // a sweep can start or end beyond the edge. A marked position belongs to a
                    // codeword that was already read.
                    if ((row < symbolSizeRows) && (column >= 0) && !markMatrix.get(column, row)) {
                        result[resultOffset++] = (byte) readUtahShape(row, column, symbolSizeRows, symbolSizeColumns);
                    }
                    row -= 2; //斜上
                    column += 2;
                } while ((row >= 0) && (column < symbolSizeColumns));
                // Moves from the position that left the matrix to the start of the down-left
                // sweep: one row down and three columns right.
                row += 1;
                column += 3;

                // Tranverse the alternate corner down
                do {
                    if ((row >= 0) && (column < symbolSizeColumns) && !markMatrix.get(column, row)) {
                        result[resultOffset++] = (byte) readUtahShape(row, column, symbolSizeRows, symbolSizeColumns);
                    }
                    row += 2;  //斜下
                    column -= 2;
                } while ((row < symbolSizeRows) && (column >= 0));
                // Moves to the start of the next up-right sweep: three rows down and one column
                // right.
                row += 3;
                column += 1;
            }
        } while ((row < symbolSizeRows) || (column < symbolSizeColumns));
        // Any count other than the version total is reported as a format error instead of being
        // returned.
        if (resultOffset != version.getTotalCodewords()) {
            throw FormatException.getFormatInstance();
        }
        return result;
    }

    /**
     * 读取以 (row, column) 为右下角的八个模块组成的码字，高位在前。
     */
    public final int readUtahShape(int row, int column, int numRows, int numColumns) {
        // The eight modules form a shape whose bottom-right module is (row, column): two from row
        // - 2, then three each from row - 1 and row. Each read shifts the byte left, so the first
        // module ends up in bit 7. readModule wraps coordinates that fall above row 0 or left of
        // column 0.
        int currentByte = 0;
        if (readModule(row - 2, column - 2, numRows, numColumns)) {
            currentByte |= 1;
        }
        currentByte <<= 1;
        if (readModule(row - 2, column - 1, numRows, numColumns)) {
            currentByte |= 1;
        }
        currentByte <<= 1;
        if (readModule(row - 1, column - 2, numRows, numColumns)) {
            currentByte |= 1;
        }
        currentByte <<= 1;
        if (readModule(row - 1, column - 1, numRows, numColumns)) {
            currentByte |= 1;
        }
        currentByte <<= 1;
        if (readModule(row - 1, column, numRows, numColumns)) {
            currentByte |= 1;
        }
        currentByte <<= 1;
        if (readModule(row, column - 2, numRows, numColumns)) {
            currentByte |= 1;
        }
        currentByte <<= 1;
        if (readModule(row, column - 1, numRows, numColumns)) {
            currentByte |= 1;
        }
        currentByte <<= 1;
        if (readModule(row, column, numRows, numColumns)) {
            currentByte |= 1;
        }
        return currentByte;
    }

    /**
     * 读取第一种特殊角落情况的码字
     */
    public final int readCornerOne(int numRows, int numColumns) {
        // Reads fixed positions: the first three modules of the last row, then the last two of the
        // top row, then rows 1 to 3 of the last column. The first module read becomes the most
        // significant bit.
        int currentByte = 0;
        if (readModule(numRows - 1, 0, numRows, numColumns)) {
            currentByte |= 1;
        }
        currentByte <<= 1;
        if (readModule(numRows - 1, 1, numRows, numColumns)) {
            currentByte |= 1;
        }
        currentByte <<= 1;
        if (readModule(numRows - 1, 2, numRows, numColumns)) {
            currentByte |= 1;
        }
        currentByte <<= 1;
        if (readModule(0, numColumns - 2, numRows, numColumns)) {
            currentByte |= 1;
        }
        currentByte <<= 1;
        if (readModule(0, numColumns - 1, numRows, numColumns)) {
            currentByte |= 1;
        }
        currentByte <<= 1;
        if (readModule(1, numColumns - 1, numRows, numColumns)) {
            currentByte |= 1;
        }
        currentByte <<= 1;
        if (readModule(2, numColumns - 1, numRows, numColumns)) {
            currentByte |= 1;
        }
        currentByte <<= 1;
        if (readModule(3, numColumns - 1, numRows, numColumns)) {
            currentByte |= 1;
        }
        return currentByte;
    }

    /**
     * 读取第二种特殊角落情况的码字
     */
    public final int readCornerTwo(int numRows, int numColumns) {
        // Reads three modules up column 0 ending at the last row, then the last four modules of
        // the top row, then row 1 of the last column.
        int currentByte = 0;
        if (readModule(numRows - 3, 0, numRows, numColumns)) {
            currentByte |= 1;
        }
        currentByte <<= 1;
        if (readModule(numRows - 2, 0, numRows, numColumns)) {
            currentByte |= 1;
        }
        currentByte <<= 1;
        if (readModule(numRows - 1, 0, numRows, numColumns)) {
            currentByte |= 1;
        }
        currentByte <<= 1;
        if (readModule(0, numColumns - 4, numRows, numColumns)) {
            currentByte |= 1;
        }
        currentByte <<= 1;
        if (readModule(0, numColumns - 3, numRows, numColumns)) {
            currentByte |= 1;
        }
        currentByte <<= 1;
        if (readModule(0, numColumns - 2, numRows, numColumns)) {
            currentByte |= 1;
        }
        currentByte <<= 1;
        if (readModule(0, numColumns - 1, numRows, numColumns)) {
            currentByte |= 1;
        }
        currentByte <<= 1;
        if (readModule(1, numColumns - 1, numRows, numColumns)) {
            currentByte |= 1;
        }
        return currentByte;
    }

    /**
     * 读取第三种特殊角落情况的码字
     */
    public final int readCornerThree(int numRows, int numColumns) {
        // Reads the bottom-left and bottom-right modules, then a 2 × 3 block in the top-right
        // corner (rows 0 and 1, last three columns).
        int currentByte = 0;
        if (readModule(numRows - 1, 0, numRows, numColumns)) {
            currentByte |= 1;
        }
        currentByte <<= 1;
        if (readModule(numRows - 1, numColumns - 1, numRows, numColumns)) {
            currentByte |= 1;
        }
        currentByte <<= 1;
        if (readModule(0, numColumns - 3, numRows, numColumns)) {
            currentByte |= 1;
        }
        currentByte <<= 1;
        if (readModule(0, numColumns - 2, numRows, numColumns)) {
            currentByte |= 1;
        }
        currentByte <<= 1;
        if (readModule(0, numColumns - 1, numRows, numColumns)) {
            currentByte |= 1;
        }
        currentByte <<= 1;
        if (readModule(1, numColumns - 3, numRows, numColumns)) {
            currentByte |= 1;
        }
        currentByte <<= 1;
        if (readModule(1, numColumns - 2, numRows, numColumns)) {
            currentByte |= 1;
        }
        currentByte <<= 1;
        if (readModule(1, numColumns - 1, numRows, numColumns)) {
            currentByte |= 1;
        }
        return currentByte;
    }

    /**
     * 读取第四种特殊角落情况的码字
     */
    public final int readCornerFour(int numRows, int numColumns) {
        // The last five modules match corner one, but the first three come from the bottom three
        // rows of column 0 instead of along the last row.
        int currentByte = 0;
        if (readModule(numRows - 3, 0, numRows, numColumns)) {
            currentByte |= 1;
        }
        currentByte <<= 1;
        if (readModule(numRows - 2, 0, numRows, numColumns)) {
            currentByte |= 1;
        }
        currentByte <<= 1;
        if (readModule(numRows - 1, 0, numRows, numColumns)) {
            currentByte |= 1;
        }
        currentByte <<= 1;
        if (readModule(0, numColumns - 2, numRows, numColumns)) {
            currentByte |= 1;
        }
        currentByte <<= 1;
        if (readModule(0, numColumns - 1, numRows, numColumns)) {
            currentByte |= 1;
        }
        currentByte <<= 1;
        if (readModule(1, numColumns - 1, numRows, numColumns)) {
            currentByte |= 1;
        }
        currentByte <<= 1;
        if (readModule(2, numColumns - 1, numRows, numColumns)) {
            currentByte |= 1;
        }
        currentByte <<= 1;
        if (readModule(3, numColumns - 1, numRows, numColumns)) {
            currentByte |= 1;
        }
        return currentByte;
    }

    /**
     * 读取一个模块，并在 markMatrix 中把它标记为已读；负坐标先按环绕规则换算。
     *
     * @param row        当前行
     * @param column     当前列
     * @param numRows    矩阵行数
     * @param numColumns 矩阵列数
     * @return 该模块是否被置位
     */
    public final boolean readModule(int row, int column, int numRows, int numColumns) {
        // 纵向环绕情况
        if (row < 0) {
            // A row above the top moves to the bottom, and the column shifts by 4 - ((numRows + 4)
            // & 7). For 8 rows that is 4 - 4 = 0, and for 10 rows it is 4 - 6 = -2, which can push
            // the column negative for the next check.
            row += numRows;
            column += 4 - ((numRows + 4) & 0x07);
        }
        // 横向环绕情况
        if (column < 0) {
            // A column left of the edge moves to the right side, with a row shift worked out the
            // same way from numColumns. With 10 columns, column -1 becomes 9 and row r becomes r -
            // 2.
            column += numColumns;
            row += 4 - ((numColumns + 4) & 0x07);
        }
        // The mark is set whether the module is light or dark, so readCodewords treats the
        // position as used either way.
        markMatrix.set(column, row);
        return dataMatrix.get(column, row);
    }

}
