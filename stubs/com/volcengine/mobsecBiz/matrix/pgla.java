// Stand-in for a Volcengine security-SDK base class (com.volcengine.mobsecBiz.matrix), which no registry serves;
// its subclasses bring all their behaviour.
package com.volcengine.mobsecBiz.matrix;

public class pgla {
}
