/*
 * Wraps one TestBean in a private field on top of BaseBean and prints it through toString.
 */
package com.zenrevex.b.bean;

public class TestListBean extends BaseBean {


    private TestBean testBeanList ;

    public TestBean getTestBeanList() {
        return testBeanList;
    }

    public void setTestBeanList(TestBean testBeanList) {
        this.testBeanList = testBeanList;
    }

    /**
     * Relies on TestBean's own toString through string concatenation; a null field prints as
     * testBeanList=null.
     */
    @Override
    public String toString() {
        return "TestListBean{" +
                "testBeanList=" + testBeanList +
                '}';
    }
}
