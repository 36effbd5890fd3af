/*
 * Eleven int getters; each implementing class supplies its own values.
 */
package app.codes.index.spec;

public interface CodeTableExtension {
    int getS1();
    int getS2();
    int getS3();
    int getS4();
    int getS5();
    int getrr();
    int getR();
    int getLI();
    int getwr0();
    int getwr1();
    int getwr2();
}
