/*
 * Supplies a fixed set of integer codes through the CodeTable getters. Each getter returns a
 * constant and the class holds no fields. The 44 getters from getC to getS0 run without gaps from
 * 0x0 to 0x2B. getMTB and getPHD return the next two values, 44 and 45, so no two getters share a
 * value.
 */
package app.codes.tables;

import app.codes.index.spec.CodeTable;

/**
 * Because the class is final, no subclass can override a getter and change the numbering.
 */
public final class CodeTableA implements CodeTable
{
    /**
     * Values start at 0 and go up by one per line in declaration order. A getter added mid-run
     * pushes every later value up by one, including getMTB and getPHD.
     */
    @Override public int getC() { return 0x0; }
    @Override public int getL() { return 0x1; }
    @Override public int getEL() { return 0x2; }
    @Override public int getEM() { return 0x3; }
    @Override public int getGP() { return 0x4; }
    @Override public int getAC() { return 0x5; }
    @Override public int getS() { return 0x6; }
    @Override public int getAN() { return 0x7; }
    @Override public int getH0() { return 0x8; }
    @Override public int getH1() { return 0x9; }
    @Override public int getH2() { return 0xA; }
    @Override public int getH3() { return 0xB; }
    @Override public int getH4() { return 0xC; }
    @Override public int getH5() { return 0xD; }
    @Override public int getZ() { return 0xE; }
    @Override public int getB0() { return 0xF; }
    @Override public int getB1() { return 0x10; }
    @Override public int getB2() { return 0x11; }
    @Override public int getB3() { return 0x12; }
    @Override public int getB4() { return 0x13; }
    @Override public int getSDV() { return 0x14; }
    @Override public int getfnc() { return 0x15; }
    @Override public int get1Flag() { return 0x16; }
    @Override public int getm() { return 0x17; }
    @Override public int getMd() { return 0x18; }
    @Override public int getEPB() { return 0x19; }
    @Override public int getRB() { return 0x1A; }
    @Override public int getNP() { return 0x1B; }
    @Override public int getPT() { return 0x1C; }
    @Override public int getCG1() { return 0x1D; }
    @Override public int getCGAB() { return 0x1E; }
    @Override public int getCGA() { return 0x1F; }
    @Override public int getCGB() { return 0x20; }
    @Override public int getJR() { return 0x21; }
    @Override public int getcf() { return 0x22; }
    @Override public int getcg() { return 0x23; }
    @Override public int getMLC() { return 0x24; }
    @Override public int getk0() { return 0x25; }
    @Override public int getk1() { return 0x26; }
    @Override public int getk2() { return 0x27; }
    @Override public int getk3() { return 0x28; }
    @Override public int getii() { return 0x29; }
    @Override public int getO() { return 0x2A; }
    /**
     * 0x2B is 43, the top of the run, so the two getters below start at 44.
     */
    @Override public int getS0() { return 0x2B; }

    /**
     * 44 is 0x2C, one past getS0, so it falls outside the 0 to 43 run.
     */
    @Override public int getMTB() {
        return 44;
    }

    /**
     * 45 is 0x2D, one past getMTB.
     */
    @Override public int getPHD() {
        return 45;
    }
}
