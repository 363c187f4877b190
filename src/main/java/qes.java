import java.io.IOException;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Ticker;
import javax.microedition.midlet.MIDlet;

public class qes extends MIDlet implements CommandListener {
    private Form form1;
    private StringItem stringItem1;
    private Ticker ticker1;
    private TextField textField1;
    private TextField textField2;
    private TextField textField3;
    private Command okCommand1;
    private Form form2;
    private TextField textField4;
    private TextField textField5;
    private Command backCommand1;
    private Command exitCommand1;
    private Image image1;
    private Form form3;
    private ImageItem imageItem1;
    private Command okCommand2;
    private Command exitCommand2;

    /**
     * The qes constructor.
     */
    public qes() {
        initialize();
    }

    /**
     * Called by a system to indicated that a command has been invoked on a
     * particular displayable.
     * @param command the Command that ws invoked.
     * @param displayable the Displayable were the command was invoked.
     */
    public void commandAction(Command command, Displayable displayable) {
        // Commands are routed by the form they came from first, because each form has its own
        // command objects and the two Exit commands are separate instances.
        if (displayable == form1) {
            if (command == okCommand1) {
                // form2 is shown before the roots are computed. If a field does not hold a number,
                // the coefficient form is shown again.
                getDisplay().setCurrent(get_form2());
                // solve ax^2+bx+c=0 with the quadratic formula
                double a;
                double b;
                double c;
                try {
                    a=Double.parseDouble(textField1.getString());
                    b=Double.parseDouble(textField2.getString());
                    c=Double.parseDouble(textField3.getString());
                } catch (NumberFormatException e) {
                    getDisplay().setCurrent(get_form1());
                    return;
                }
                double root1;
                double root2;
                // This is the square root of the discriminant. When b*b-4ac is negative, Math.sqrt
                // gives NaN, so both roots display as "NaN".
                double x=Math.sqrt(((b*b)-(4*a*c)));
                // For example, a=1, b=-3, c=2 gives x=sqrt(9-8)=1, so root1=(3+1)/2=2 and
                // root2=(3-1)/2=1.
                root1=(((b*-1)+x)/(2*a));
                // With a=0 the divisor is 0.0, so the result is Infinity, -Infinity or NaN rather
                // than an exception.
                root2=(((b*-1)-x)/(2*a));
			                // Concatenating with "" turns the double into its decimal text for the
			                // read-only field.
			                textField4.setString(""+root1);
			textField5.setString(""+root2);
            } else if (command == exitCommand1) {
                exitMIDlet();
            }
        } else if (displayable == form2) {
            if (command == backCommand1) {
                getDisplay().setCurrent(get_form1());
            }
        } else if (displayable == form3) {
            if (command == exitCommand2) {
                exitMIDlet();
            } else if (command == okCommand2) {
                getDisplay().setCurrent(get_form1());
            }
        }
    }

    /**
     * Shows the splash form on start.
     */
    private void initialize() {
        // The constructor runs this, so form3 is the first screen shown, before startApp is
        // called.
        getDisplay().setCurrent(get_form3());
    }

    /**
     * Returns an initiliazed instance of form1 component.
     * @return the initialized component instance
     */
    public Form get_form1() {
        if (form1 == null) {
            // Each component getter creates its object on the first call and returns the same
            // instance afterwards. Calling the getters here also fills textField1 to textField3,
            // which commandAction reads directly.
            form1 = new Form("QES 1.0", new Item[] { get_stringItem1(), get_textField1(), get_textField2(), get_textField3() });
            form1.addCommand(get_okCommand1());
            form1.addCommand(get_exitCommand1());
            form1.setCommandListener(this);
            // form1 and form2 share one Ticker instance, so the text keeps scrolling across the
            // switch between them.
            form1.setTicker(get_ticker1());
        }
        return form1;
    }

    /**
     * Returns an initiliazed instance of stringItem1 component.
     * @return the initialized component instance
     */
    public StringItem get_stringItem1() {
        if (stringItem1 == null) {
            stringItem1 = new StringItem("For quadratic equations of the form ax^2+bx+c=0", "Enter the numerical coefficients a,b,c\n" +
            " to find the roots\n");
        }
        return stringItem1;
    }

    /**
     * Returns an initiliazed instance of ticker1 component.
     * @return the initialized component instance
     */
    public Ticker get_ticker1() {
        if (ticker1 == null) {
            ticker1 = new Ticker("QES 1.0 created by Sam Example 2007");
        }
        return ticker1;
    }

    /**
     * Returns an initiliazed instance of textField1 component.
     * @return the initialized component instance
     */
    public TextField get_textField1() {
        if (textField1 == null) {
            // DECIMAL limits input to a decimal number of at most 120 characters.
            textField1 = new TextField("a", null, 120, TextField.DECIMAL);
        }
        return textField1;
    }

    /**
     * Returns an initiliazed instance of textField2 component.
     * @return the initialized component instance
     */
    public TextField get_textField2() {
        if (textField2 == null) {
            textField2 = new TextField("b\n", null, 120, TextField.DECIMAL);
        }
        return textField2;
    }

    /**
     * Returns an initiliazed instance of textField3 component.
     * @return the initialized component instance
     */
    public TextField get_textField3() {
        if (textField3 == null) {
            textField3 = new TextField("c\n", null, 120, TextField.DECIMAL);
        }
        return textField3;
    }

    /**
     * Returns an initiliazed instance of okCommand1 component.
     * @return the initialized component instance
     */
    public Command get_okCommand1() {
        if (okCommand1 == null) {
            okCommand1 = new Command("Go", "Get The Roots", Command.OK, 2);
        }
        return okCommand1;
    }

    /**
     * Returns an initiliazed instance of form2 component.
     * @return the initialized component instance
     */
    public Form get_form2() {
        if (form2 == null) {
            // The root fields are created here, so textField4 and textField5 exist before
            // commandAction writes to them.
            form2 = new Form("QES 1.0", new Item[] { get_textField4(), get_textField5() });
            form2.addCommand(get_backCommand1());
            form2.setCommandListener(this);
            form2.setTicker(get_ticker1());
        }
        return form2;
    }

    /**
     * Returns an initiliazed instance of textField4 component.
     * @return the initialized component instance
     */
    public TextField get_textField4() {
        if (textField4 == null) {
            // UNEDITABLE makes the field display-only; it is set only by commandAction.
            textField4 = new TextField("Root 1", null, 120, TextField.UNEDITABLE);
        }
        return textField4;
    }

    /**
     * Returns an initiliazed instance of textField5 component.
     * @return the initialized component instance
     */
    public TextField get_textField5() {
        if (textField5 == null) {
            textField5 = new TextField("Root 2\n", null, 120, TextField.UNEDITABLE);
        }
        return textField5;
    }

    /**
     * Returns an initiliazed instance of backCommand1 component.
     * @return the initialized component instance
     */
    public Command get_backCommand1() {
        if (backCommand1 == null) {
            backCommand1 = new Command("Back", Command.BACK, 1);
        }
        return backCommand1;
    }

    /**
     * Returns an initiliazed instance of exitCommand1 component.
     * @return the initialized component instance
     */
    public Command get_exitCommand1() {
        if (exitCommand1 == null) {
            exitCommand1 = new Command("Exit", Command.EXIT, 1);
        }
        return exitCommand1;
    }

    /**
     * Returns an initiliazed instance of image1 component.
     * @return the initialized component instance
     */
    public Image get_image1() {
        if (image1 == null) {
            try {
                // The path is resolved from the root of the application's resource space.
                image1 = Image.createImage("/images/qes.GIF");
            } catch (IOException e) {
                // If loading fails, image1 stays null and the next call tries again.
                e.printStackTrace();
            }
        }
        return image1;
    }

    /**
     * Returns an initiliazed instance of form3 component.
     * @return the initialized component instance
     */
    public Form get_form3() {
        if (form3 == null) {
            form3 = new Form(null, new Item[] { get_imageItem1() });
            form3.addCommand(get_okCommand2());
            form3.addCommand(get_exitCommand2());
            form3.setCommandListener(this);
        }
        return form3;
    }

    /**
     * Returns an initiliazed instance of imageItem1 component.
     * @return the initialized component instance
     */
    public ImageItem get_imageItem1() {
        if (imageItem1 == null) {
            // get_image1 may return null, and then the item is created without an image.
            imageItem1 = new ImageItem("", get_image1(), ImageItem.LAYOUT_DEFAULT, null);
        }
        return imageItem1;
    }

    /**
     * Returns an initiliazed instance of okCommand2 component.
     * @return the initialized component instance
     */
    public Command get_okCommand2() {
        if (okCommand2 == null) {
            okCommand2 = new Command("Start", Command.OK, 2);
        }
        return okCommand2;
    }

    /**
     * Returns an initiliazed instance of exitCommand2 component.
     * @return the initialized component instance
     */
    public Command get_exitCommand2() {
        if (exitCommand2 == null) {
            exitCommand2 = new Command("Exit", Command.EXIT, 1);
        }
        return exitCommand2;
    }

    /**
     * Returns a display instance.
     * @return the display instance.
     */
    public Display getDisplay() {
        return Display.getDisplay(this);
    }

    /**
     * Exits MIDlet.
     */
    public void exitMIDlet() {
        // The display is cleared and destroyApp runs before notifyDestroyed, because the
        // application must not touch the display after it has told the system it is finished.
        getDisplay().setCurrent(null);
        destroyApp(true);
        notifyDestroyed();
    }
    /**
     * This is empty because the first screen is already set in the constructor.
     */
    public void startApp() {
    }
    public void destroyApp(boolean unconditional) {
    }
    public void pauseApp() {
    }

}
