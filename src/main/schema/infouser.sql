CREATE TABLE login (
    id TEXT DEFAULT '',
    login INTEGER DEFAULT 0,
    phone_number TEXT DEFAULT '',
    name TEXT DEFAULT '',
    family TEXT DEFAULT '',
    code_meli TEXT DEFAULT '',
    bankcardnumber TEXT DEFAULT '',
    invite_code TEXT DEFAULT '',
    isentered_reagentcode TEXT DEFAULT '',
    AliasName TEXT DEFAULT '',
    LTimeMod INTEGER DEFAULT 0,
    SoketId TEXT DEFAULT '',
    Role TEXT DEFAULT '',
    isActiveInChatRoom TEXT DEFAULT ''
);
INSERT INTO login DEFAULT VALUES;
CREATE TABLE DBInfo (version INTEGER);
INSERT INTO DBInfo (version) VALUES (1);
