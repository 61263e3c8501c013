/*
 * Adapts a single-argument function call to one of many view model or preference operations,
 * chosen by a fixed integer index. Both constructors pass receiver, owner, name and JVM signature
 * up to FunctionReferenceBase; the view model constructor derives the name and signature from the
 * index through nameOf and signatureOf. invoke casts the stored receiver and its argument
 * according to the same index. It then calls a view model method directly, launches a coroutine
 * action on the scope from N_2.g, or writes observable state or SharedPreferences. Every branch
 * returns Unit except index 0, which returns a Boolean PIN-check result.
 */
package app.ui.refs;

import state.ObservableState;

import viewmodel.AppScreen;
import viewmodel.AppViewModel;
import viewmodel.BatchSignAction;
import viewmodel.DeleteTimetableEventAction;
import viewmodel.HostHubRegistrationAction;
import viewmodel.ParishConnectAction;
import viewmodel.RegisterMemberAction;
import viewmodel.TimetableCompleteAction;

import android.content.SharedPreferences;
import android.util.Base64;

import androidx.lifecycle.N_2;

import screens.MoreSection;

import com.ukwelicode.aipcacommunion.data.local.CommunicantMember;
import com.ukwelicode.aipcacommunion.data.local.CommunionRegistration;
import com.ukwelicode.aipcacommunion.data.local.CommunionService;
import com.ukwelicode.aipcacommunion.data.local.TimetableEvent;

import errors.InvalidPresetException;
import coroutines.CoroutineBuildersKt;
import data.EnglishBibleEdition;
import prefs.AppModulesConfig;
import prefs.AppPreferences;
import prefs.AppRolePreset;
import prefs.MinisterSignatureState;
import reflect.FunctionReferenceBase;
import worship.HeritageTrack;
import worship.WorshipLanguage;
import parish.ParishConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bound function reference to a view model (or preferences) method, selected by index.
 */
public final class ViewModelFunctionReference extends FunctionReferenceBase implements Function1<Object, Object> {
    /**
     * Chooses the branch in invoke and, through the second constructor, the reported name and
     * signature. Several index pairs behave the same, such as 5/17, 6/18, 7/19, 8/20, 9/21 and
     * 13/24.
     */
    public final int index;

    /**
     * Takes every piece of reference metadata explicitly. The super call receives them in a
     * different order than this parameter list: arity, flags, owner, receiver, name, signature.
     */
    public ViewModelFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int index) {
        super(arity, flags, owner, receiver, name, signature);
        this.index = index;
    }

    /**
     * Fixes arity at 1, flags at 0 and owner at AppViewModel, and looks up name and signature from
     * the index. For example, index 12 yields "batchSignDistrict" with
     * "batchSignDistrict(Ljava/lang/String;)V".
     */
    public ViewModelFunctionReference(AppViewModel appViewModel, int index) {
        super(1, 0, AppViewModel.class, appViewModel, nameOf(index), signatureOf(index));
        this.index = index;
    }

    /**
     * Any index without its own case, including 0 to 4 and 16, returns "saveTimetableEvent". A new
     * index must be added here and in signatureOf together, or the two will describe different
     * methods.
     */
    private static String nameOf(int index) {
        switch (index) {
            case 5:
            case 17:
                return "deleteTimetableEventById";
            case 6:
            case 18:
                return "toggleTimetableComplete";
            case 7:
            case 19:
                return "testTimetableAlarm";
            case 8:
            case 20:
                return "connectToParishByCode";
            case 9:
            case 21:
                return "registerOrUpdateHostedParishHub";
            case 10:
                return "registerExistingMember";
            case 11:
                return "toggleMinisterSign";
            case 12:
                return "batchSignDistrict";
            case 13:
            case 24:
                return "setEnglishBibleEdition";
            case 14:
                return "showMessage";
            case 15:
                return "selectMoreSection";
            case 22:
                return "updateModules";
            case 23:
                return "applyRolePreset";
            case 25:
                return "setOpenServiceOrder";
            case 26:
                return "setServiceBookLanguage";
            case 27:
                return "setOpenLesson";
            case 28:
                return "setHeritageTrack";
            case 29:
                return "setOpenHeritageArticle";
            default:
                return "saveTimetableEvent";
        }
    }

    /**
     * Each string is a JVM method descriptor: parameter types in parentheses, with V marking a
     * void return. Each case must match the name nameOf gives for the same index.
     */
    private static String signatureOf(int index) {
        switch (index) {
            case 5:
            case 17:
                return "deleteTimetableEventById(Ljava/lang/String;)V";
            case 6:
            case 18:
                return "toggleTimetableComplete(Lcom/ukwelicode/aipcacommunion/data/local/TimetableEvent;)V";
            case 7:
            case 19:
                return "testTimetableAlarm(Z)V";
            case 8:
            case 20:
                return "connectToParishByCode(Ljava/lang/String;)V";
            case 9:
            case 21:
                return "registerOrUpdateHostedParishHub(Z)V";
            case 10:
                return "registerExistingMember(Lcom/ukwelicode/aipcacommunion/data/local/CommunicantMember;)V";
            case 11:
                return "toggleMinisterSign(Lcom/ukwelicode/aipcacommunion/data/local/CommunionRegistration;)V";
            case 12:
                return "batchSignDistrict(Ljava/lang/String;)V";
            case 13:
            case 24:
                return "setEnglishBibleEdition(Lcom/ukwelicode/aipcacommunion/data/EnglishBibleEdition;)V";
            case 14:
                return "showMessage(Ljava/lang/String;)V";
            case 15:
                return "selectMoreSection(Lcom/ukwelicode/aipcacommunion/ui/screens/MoreSection;)V";
            case 22:
                return "updateModules(Lcom/ukwelicode/aipcacommunion/data/prefs/AppModulesConfig;)V";
            case 23:
                return "applyRolePreset(Lcom/ukwelicode/aipcacommunion/data/prefs/AppRolePreset;)V";
            case 25:
                return "setOpenServiceOrder(Ljava/lang/String;)V";
            case 26:
                return "setServiceBookLanguage(Lcom/ukwelicode/aipcacommunion/data/worship/WorshipLanguage;)V";
            case 27:
                return "setOpenLesson(Ljava/lang/String;)V";
            case 28:
                return "setHeritageTrack(Lcom/ukwelicode/aipcacommunion/data/worship/HeritageTrack;)V";
            case 29:
                return "setOpenHeritageArticle(Ljava/lang/String;)V";
            default:
                return "saveTimetableEvent(Lcom/ukwelicode/aipcacommunion/data/local/TimetableEvent;)V";
        }
    }

    /**
     * Casting the argument to the type a branch expects throws ClassCastException if the caller
     * passes the wrong type. Casts of a null argument to a primitive unwrap, as in indices 7, 9,
     * 19 and 21, throw NullPointerException.
     */
    @Override
    public final Object invoke(Object obj) {
        // One Unit instance serves as the return value for every branch except index 0.
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                // Index 0 checks a PIN against a stored hash and salt. If either preference is
                // absent, matches stays false and nothing is unlocked.
                String pin = (String) obj;
                AppViewModel appViewModel = (AppViewModel) this.receiver;
                SharedPreferences sharedPreferences = appViewModel.preferences.prefs;
                String storedHash = sharedPreferences.getString("minister_pin_hash", null);
                boolean matches = false;
                if (storedHash != null) {
                    String storedSalt = sharedPreferences.getString("minister_pin_salt", null);
                    if (storedSalt != null) {
                        // The salt is stored as Base64 without line wrapping, so it is decoded
                        // with the same NO_WRAP flag before it is rehashed with the entered PIN.
                        byte[] salt = Base64.decode(storedSalt, Base64.NO_WRAP);
                        String hash = AppPreferences.hashPin(pin, salt);
                        // Hashes of different lengths cannot match, so the character loop is
                        // skipped and the result stays false.
                        if (storedHash.length() == hash.length()) {
                            // Constant-time comparison of the stored and computed hashes
                            int length = storedHash.length();
                            // Each position XORs the two characters and ORs the result into diff,
                            // so diff stays zero only if every pair is equal. For example,
                            // comparing "ab" with "ac" gives 'b' ^ 'c' = 1, so diff becomes 1 and
                            // the check fails.
                            int diff = 0;
                            for (int i = 0; i < length; i++) {
                                diff |= storedHash.charAt(i) ^ hash.charAt(i);
                            }
                            if (diff == 0) {
                                matches = true;
                            }
                        }
                    }
                }
                // A successful check sets ministerUnlocked to TRUE. A failed check leaves the
                // current unlock state as it was rather than setting it to false.
                if (matches) {
                    appViewModel.ministerUnlocked.updateState(null, Boolean.TRUE);
                }
                return Boolean.valueOf(matches);
            case 1:
                String signatureJson = (String) obj;
                // A null argument throws here, before anything is written to preferences.
                Intrinsics.checkNotNullParameter(signatureJson, "p0");
                AppPreferences appPreferences = (AppPreferences) this.receiver;
                // The JSON is written first and then read back through loadSignatureState.
                // Observers of signatureState therefore receive the parsed form of what was just
                // stored, and reversing the two steps would publish the old value.
                appPreferences.prefs.edit().putString("minister_signature_json", signatureJson).apply();
                appPreferences.signatureState.updateState(null, appPreferences.loadSignatureState());
                return unit;
            case 2:
                ((AppViewModel) this.receiver).showMessage((String) obj);
                return unit;
            case 3:
                ParishConnection parishConnection = (ParishConnection) obj;
                Intrinsics.checkNotNullParameter(parishConnection, "p0");
                AppViewModel appViewModel2 = (AppViewModel) this.receiver;
                // The parish dialog is closed before the connect action is launched. The
                // connection itself runs later in the coroutine, so invoke returns before it
                // completes.
                appViewModel2.parishDialogOpen.updateState(null, Boolean.FALSE);
                CoroutineBuildersKt.launch(N_2.g(appViewModel2), null, 0, new ParishConnectAction(appViewModel2, parishConnection, null), 3);
                return unit;
            case 4:
                ((AppViewModel) this.receiver).saveTimetableEvent((TimetableEvent) obj);
                return unit;
            case 5:
                AppViewModel appViewModel3 = (AppViewModel) this.receiver;
                // Deletion runs inside a launched coroutine, so the event may still exist when
                // invoke returns.
                CoroutineBuildersKt.launch(N_2.g(appViewModel3), null, 0, new DeleteTimetableEventAction(appViewModel3, (String) obj, null), 3);
                return unit;
            case 6:
                AppViewModel appViewModel4 = (AppViewModel) this.receiver;
                CoroutineBuildersKt.launch(N_2.g(appViewModel4), null, 0, new TimetableCompleteAction(appViewModel4, (TimetableEvent) obj, null), 3);
                return unit;
            case 7:
                ((AppViewModel) this.receiver).testTimetableAlarm(((Boolean) obj).booleanValue());
                return unit;
            case 8:
                ((AppViewModel) this.receiver).connectToParishByCode((String) obj);
                return unit;
            case 9:
                AppViewModel appViewModel5 = (AppViewModel) this.receiver;
                // The current minister signature is read when invoke runs and passed into the
                // action with the boolean argument. Later signature changes do not reach that
                // launched action.
                CoroutineBuildersKt.launch(N_2.g(appViewModel5), null, 0, new HostHubRegistrationAction(appViewModel5, (MinisterSignatureState) ((ObservableState) appViewModel5.ministerSignature.state).getValue(), ((Boolean) obj).booleanValue(), null), 3);
                return unit;
            case 10:
                ((AppViewModel) this.receiver).registerExistingMember((CommunicantMember) obj);
                return unit;
            case 11:
                AppViewModel appViewModel6 = (AppViewModel) this.receiver;
                CoroutineBuildersKt.launch(N_2.g(appViewModel6), null, 0, new RegisterMemberAction(appViewModel6, (CommunionRegistration) obj, null), 3);
                return unit;
            case 12:
                AppViewModel appViewModel7 = (AppViewModel) this.receiver;
                String district = (String) obj;
                // If there is no current service, or it has no id, no batch-sign action is
                // launched and nothing is reported.
                CommunionService communionService = (CommunionService) ((ObservableState) appViewModel7.currentService.state).getValue();
                String serviceId = communionService != null ? communionService.id : null;
                if (serviceId != null) {
                    CoroutineBuildersKt.launch(N_2.g(appViewModel7), null, 0, new BatchSignAction(appViewModel7, serviceId, district, null), 3);
                }
                return unit;
            case 13:
                ((AppViewModel) this.receiver).setEnglishBibleEdition((EnglishBibleEdition) obj);
                return unit;
            case 14:
                ((AppViewModel) this.receiver).showMessage((String) obj);
                return unit;
            case 15:
                ((AppViewModel) this.receiver).selectMoreSection((MoreSection) obj);
                return unit;
            case 16:
                ((AppViewModel) this.receiver).saveTimetableEvent((TimetableEvent) obj);
                return unit;
            case 17:
                AppViewModel appViewModel8 = (AppViewModel) this.receiver;
                CoroutineBuildersKt.launch(N_2.g(appViewModel8), null, 0, new DeleteTimetableEventAction(appViewModel8, (String) obj, null), 3);
                return unit;
            case 18:
                AppViewModel appViewModel9 = (AppViewModel) this.receiver;
                CoroutineBuildersKt.launch(N_2.g(appViewModel9), null, 0, new TimetableCompleteAction(appViewModel9, (TimetableEvent) obj, null), 3);
                return unit;
            case 19:
                ((AppViewModel) this.receiver).testTimetableAlarm(((Boolean) obj).booleanValue());
                return unit;
            case 20:
                ((AppViewModel) this.receiver).connectToParishByCode((String) obj);
                return unit;
            case 21:
                AppViewModel appViewModel10 = (AppViewModel) this.receiver;
                CoroutineBuildersKt.launch(N_2.g(appViewModel10), null, 0, new HostHubRegistrationAction(appViewModel10, (MinisterSignatureState) ((ObservableState) appViewModel10.ministerSignature.state).getValue(), ((Boolean) obj).booleanValue(), null), 3);
                return unit;
            case 22:
                AppViewModel appViewModel11 = (AppViewModel) this.receiver;
                // The new module set is saved first, and the current screen is then checked
                // against that same config. For example, if the TIMETABLE screen is open and
                // timetableEnabled is false, the screen switches to HOME.
                appViewModel11.preferences.saveModules((AppModulesConfig) obj);
                ObservableState observableState = appViewModel11.currentScreen;
                // Whether the module behind the current screen is still enabled
                boolean visible;
                // HOME and MORE always count as visible.
                switch ((AppScreen) observableState.getValue()) {
                    case REGISTER:
                        visible = ((AppModulesConfig) obj).registerEnabled;
                        break;
                    case MEMBERS:
                        visible = ((AppModulesConfig) obj).membersEnabled;
                        break;
                    case SIGNING:
                        visible = ((AppModulesConfig) obj).signingEnabled;
                        break;
                    case TIMETABLE:
                        visible = ((AppModulesConfig) obj).timetableEnabled;
                        break;
                    case WORSHIP:
                        visible = ((AppModulesConfig) obj).worshipEnabled;
                        break;
                    case BIBLE:
                        visible = ((AppModulesConfig) obj).bibleEnabled;
                        break;
                    // Screens with no module flag of their own fall through here and are never
                    // redirected.
                    default:
                        visible = true;
                        break;
                }
                // The screen changes only when its module was turned off; enabling modules never
                // moves the user.
                if (!visible) {
                    observableState.updateState(null, AppScreen.HOME);
                }
                return unit;
            case 23:
                AppViewModel appViewModel12 = (AppViewModel) this.receiver;
                AppRolePreset appRolePreset = (AppRolePreset) obj;
                AppPreferences preferences = appViewModel12.preferences;
                // Only the three presets are mapped. Any other throws InvalidPresetException
                // before anything is saved.
                AppModulesConfig presetModules;
                // The preset is compared against MEMBER, then SECRETARY, then MINISTER, and the
                // first match chooses the config.
                if (appRolePreset != AppRolePreset.MEMBER) {
                    if (appRolePreset != AppRolePreset.SECRETARY) {
                        if (appRolePreset != AppRolePreset.MINISTER) {
                            throw new InvalidPresetException(0);
                        }
                        // Minister enables all thirteen flags.
                        presetModules = new AppModulesConfig(true, true, true, true, true, true, true, true, true, true,
                                true, true, true);
                    } else {
                        // Secretary differs from the full set only in the third flag.
                        presetModules = new AppModulesConfig(true, true, false, true, true, true, true, true, true, true,
                                true, true, true);
                    }
                } else {
                    // Member turns off the third to sixth flags and keeps the rest on.
                    presetModules = new AppModulesConfig(true, true, false, false, false, false, true, true, true, true,
                            true, true, true);
                }
                // Applying a preset saves modules through the preferences and then posts a message
                // built from the preset's label. A preset labelled X produces "Applied X preset".
                preferences.saveModules(presetModules);
                appViewModel12.userMessage.setValue("Applied " + appRolePreset.label + " preset");
                return unit;
            case 24:
                ((AppViewModel) this.receiver).setEnglishBibleEdition((EnglishBibleEdition) obj);
                return unit;
            case 25:
                ((AppViewModel) this.receiver).openServiceOrder.setValue((String) obj);
                return unit;
            case 26:
                ((AppViewModel) this.receiver).serviceBookLanguage.updateState(null, (WorshipLanguage) obj);
                return unit;
            case 27:
                ((AppViewModel) this.receiver).openLesson.setValue((String) obj);
                return unit;
            case 28:
                HeritageTrack heritageTrack = (HeritageTrack) obj;
                AppViewModel appViewModel14 = (AppViewModel) this.receiver;
                // Switching track also clears the open heritage article, so no article from the
                // previous track stays open.
                appViewModel14.heritageTrack.updateState(null, heritageTrack);
                appViewModel14.openHeritageArticle.setValue(null);
                return unit;
            default:
                ((AppViewModel) this.receiver).openHeritageArticle.setValue((String) obj);
                return unit;
        }
    }
}
