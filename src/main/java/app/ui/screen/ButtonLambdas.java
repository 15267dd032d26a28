/*
 * Builds, once at class initialization, a U.a_2 with key 510686684 around the bordered row body
 * BodyContent.borderBody and keeps it in lambda.
 */
package app.ui.screen;

public abstract class ButtonLambdas {
    public static final U.a_2 lambda;

    static {
        BodyContent borderBody = BodyContent.borderBody;
        lambda = new U.a_2(
                510686684,
                borderBody,
                false
        );
        BodyContent previewButtons = BodyContent.previewButtons;
        new U.a_2(
                1359439474,
                previewButtons,
                false
        );
    }
}
