/*
 * Abstract subtype of AppHelpers that declares no members of its own.
 */
package sign.model;

import app.chat2.AppHelpers;

public abstract class SessionEventBaseA extends AppHelpers {
}
